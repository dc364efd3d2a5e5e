/*
 * Stores page models per test in one static map that every container instance shares. Each
 * instance reads and writes only the list under its own test key. add creates that list lazily and
 * stores at most one model per class, and get fails the test through JUnit if nothing has been
 * added for the test yet.
 */
package testAutomation.web.domainLayer.containers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;

import testAutomation.web.domainLayer.pomBase.ITest;
import testAutomation.web.domainLayer.pomBase.Model;

public class ModelContainer {
	private static final Map<ITest, List<Model>> modelContainer = new HashMap<>();
	private ITest test;

	public ModelContainer(ITest test) {
		this.test = test;
	}

	public void add(Model model) {
		if (!isModelContainerInitiated()) {
			modelContainer.put(test, new ArrayList<Model>());
		}

		if (!doesModelExist(model.getClass())) {
			modelContainer.get(test).add(model);
		}
	}

	public Model get(Class<?> modelType) {
		if (!isModelContainerInitiated()) {
			Assert.fail("Model Container'a model eklenmeden, istek yapıldı.");
		}

		return getModelFromContainer(modelType);
	}

	private boolean isModelContainerInitiated() {
		return modelContainer.containsKey(test);
	}

	public boolean doesModelExist(Class<?> modelType) {
		return getModelFromContainer(modelType) != null;
	}

	/**
	 * Walks the test's list in insertion order and returns the first model the type-name
	 * comparison accepts. It returns null when nothing matches or when the test has no list.
	 */
	private Model getModelFromContainer(Class<?> modelType) {
		List<Model> modelList = modelContainer.get(test);
		if (modelList == null) {
			return null;
		}

		for (Model modelInContainer : modelList) {
			if (modelInContainer.getClass().getTypeName() == modelType.getTypeName()) {
				return modelInContainer;
			}
		}

		return null;
	}
}
