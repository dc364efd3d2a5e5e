/*
 * Builds and wires one page model for a test. activateModelInstance creates the model from a class
 * name and stores it, and setDriver, setParent and setPageModel all act on that stored model.
 * Because of that, activateModelInstance must run first: setDriver and setParent dereference the
 * model and throw NullPointerException before it exists. setFindsBy turns one annotated field into
 * a proxied element, or a proxied element list, bound to the driver from DriverManager, and writes
 * it into the given object. The owning test passed to the constructor is handed to the model and
 * to the binder service.
 */
package testAutomation.web.domainLayer.builders;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import testAutomation.web.domainLayer.adapters.WebElement;
import testAutomation.web.domainLayer.annotations.FindsBy;
import testAutomation.web.domainLayer.contracts.IElementList;
import testAutomation.web.domainLayer.contracts.IInternalDriver;
import testAutomation.web.domainLayer.contracts.IInternalWebElement;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.pomBase.ITest;
import testAutomation.web.domainLayer.pomBase.Model;
import testAutomation.web.domainLayer.valueObjects.Locator;
import testAutomation.web.infrastructureLayer.managers.DriverManager;
import testAutomation.web.infrastructureLayer.services.ElementService;
import testAutomation.web.infrastructureLayer.services.ModelBinderService;
import testAutomation.web.infrastructureLayer.utils.InstanceActivator;

public class ModelBuilder {
	private Model model;
	private ITest parent;

	public ModelBuilder(ITest test) {
		parent = test;
	}

	private boolean isFindsBy(Field field) {
		return field.getDeclaredAnnotationsByType(FindsBy.class).length > 0;
	}

	/**
	 * Compares only the field type's immediate superclass, so a type that extends a subclass of
	 * Model does not pass.
	 */
	private boolean isPageModel(Field field) {
		return field.getType().getSuperclass() == Model.class;
	}

	/**
	 * Instantiates the class named by modelSubType through InstanceActivator and keeps it as the
	 * current model, replacing any earlier one.
	 */
	public void activateModelInstance(String modelSubType) throws ClassNotFoundException, NoSuchMethodException,
			InstantiationException, IllegalAccessException, InvocationTargetException {
		InstanceActivator<Model> activator = new InstanceActivator<>(modelSubType);
		activator.activateInstance();
		model = activator.getInstance();
	}

	/**
	 * The field must carry FindsBy, or findsBy is null and reading Locator throws
	 * NullPointerException. It must also be writable, or field.set throws IllegalAccessException.
	 */
	public void setFindsBy(Object fieldParentModel, Field field) throws IllegalAccessException, IOException {
		FindsBy findsBy = field.getDeclaredAnnotation(FindsBy.class);
		IInternalWebElement webElement = new WebElement();
		// The same locator string seeds two separate Locator objects, one for the element's
		// locator and one for its XPath formatter locator.
		webElement.setLocator(new Locator(findsBy.Locator()));
		webElement.setXPathFormatterLocator(new Locator(findsBy.Locator()));
		webElement.setTimeout(findsBy.Timeout());

		// DriverManager.getDriver() must return an IInternalDriver, or this cast throws
		// ClassCastException.
		webElement.setDriver(((IInternalDriver) DriverManager.getDriver()).getBindedDriver());

		// The direction of the check matters. It is true when the field is declared as
		// IElementList or as one of its supertypes, such as List, Collection or Object. So a List
		// field gets a list proxy, while any other type gets a single-element proxy.
		if (field.getType().isAssignableFrom(IElementList.class)) {

			IElementList<IWebElement> proxyListElement = ElementService.getProxyListElement(webElement,
					fieldParentModel.getClass().getClassLoader(),
					((IInternalDriver) DriverManager.getDriver()).getBindedDriver());
			field.set(fieldParentModel, proxyListElement);
		} else {
			IWebElement proxyElement = ElementService.getProxyElement(webElement,
					((IInternalDriver) DriverManager.getDriver()).getBindedDriver());
			field.set(fieldParentModel, proxyElement);
		}
	}

	/**
	 * Loads the class named by fieldClassPath and lets a ModelBinderService, built from the owning
	 * test and the current model, activate models for it. A missing class throws
	 * ClassNotFoundException.
	 */
	public void setPageModel(String fieldClassPath) throws ClassNotFoundException, InstantiationException,
			IllegalAccessException, NoSuchMethodException, SecurityException, IllegalArgumentException,
			InvocationTargetException, IOException {
		ModelBinderService binderService = new ModelBinderService(parent, model);
		binderService.activateModels(Class.forName(fieldClassPath));
	}

	/**
	 * Assigns a driver only when the model has none, so a driver already set on the model is kept.
	 */
	public void setDriver() throws IOException {
		if (model.webApp == null) {
			model.webApp = DriverManager.getDriver();
		}
	}

	public void setParent() {
		model.parent = parent;
	}

	public Model getModel() {
		return model;
	}
}
