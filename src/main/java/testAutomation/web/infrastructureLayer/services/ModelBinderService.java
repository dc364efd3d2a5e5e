package testAutomation.web.infrastructureLayer.services;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.reflections.Reflections;

import testAutomation.web.domainLayer.annotations.FindsBy;
import testAutomation.web.domainLayer.builders.ModelBuilder;
import testAutomation.web.domainLayer.containers.ModelContainer;
import testAutomation.web.domainLayer.enums.Platform;
import testAutomation.web.domainLayer.pomBase.ITest;
import testAutomation.web.domainLayer.pomBase.Model;
import testAutomation.web.infrastructureLayer.settings.Config;

/**
 * Dynamic activates PageModels
 * 
 */
public class ModelBinderService
{
	/** current test run instance */
	private ITest test;
	
	/** current PageModel instance */
	private Model model;
	
	/**
	 * constructor
	 * @param test current test run instance
	 * @param model current PageModel instance
	 */
	public ModelBinderService(ITest test, Model model)
	{
		this.test = test;
		this.model = model;
	}
	
	/**
	 * dynamically activates sub-models of PageModels
	 * @param obj currently activated model
	 * @throws ClassNotFoundException instance not found
	 * @throws InstantiationException unable to instantiate PageModel
	 * @throws IllegalAccessException current field unaccessible
	 * @throws NoSuchMethodException instance method does not exist
	 * @throws SecurityException invalid Security Context
	 * @throws IllegalArgumentException illegal arguments
	 * @throws InvocationTargetException invocation of PageModel failed
	 * @throws IOException 
	 */
	public void activateModels(Class<?> obj)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException, SecurityException, IllegalArgumentException, InvocationTargetException, IOException
	{		
		List<Field> pageModelFields = this.getPageModelFields(obj);
		ModelBuilder builder = new ModelBuilder(this.test);
		ModelContainer models = new ModelContainer(test);
		// Fields are written on the page model if one was given, and on the test otherwise.
		Object fieldOwner = this.model != null ? this.model : this.test;
		
		for(Field field: pageModelFields)
		{		
			// A page-model field whose type is already in the container gets the existing
			// instance, not a new one.
			if(isFieldPageModel(field) && models.doesModelExist(field.getType()))
			{
				field.set(fieldOwner, models.get(field.getType()));
				
				continue;			
			}
			else if(isFieldFindsBy(field))
			{
				// FindsBy fields are handed to the builder and are not created as models here.
				builder.setFindsBy(fieldOwner,field);
				
				continue;
			}
			
			// The fully qualified name, such as "a.b.Page".
			String fieldSubType = field.getType().getName();					
			builder.activateModelInstance(fieldSubType);

			builder.setPageModel(fieldSubType);
			
			builder.setDriver();		
			
			builder.setParent();			
						
			Model modelInScope = builder.getModel();
			// The model is registered before the field is set, so later fields of the same type
			// reuse it.
			models.add(modelInScope);			
			field.set(fieldOwner, modelInScope);
		}
	}

	/**
	 * returns list of available sub-PageModels
	 * @param obj - currently activated PageModels
	 * @return list of sub-models
	 * @throws SecurityException invalid security context
	 * @throws IllegalArgumentException invalid argument
	 */
	public List<Field> getPageModelFields(Class<?> obj)
			throws SecurityException, IllegalArgumentException
	{
		List<Field> pageModelFields = new LinkedList<Field>();
		// getFields returns only public fields, inherited ones included, so non-public fields are
		// never bound.
		Field[] fields = obj.getFields();
		
		for(Field field:fields)
			if(checkIfPageModelCompatible(field))
				pageModelFields.add(field);
			
		
		return pageModelFields;
	}
		
	
	private boolean checkIfPageModelCompatible(Field field)
	{	
		return isFieldFindsBy(field) || isFieldPageModel(field);
	}
	
	private boolean isFieldFindsBy(Field field)
	{
		return field.getDeclaredAnnotationsByType(FindsBy.class).length > 0;
	}
	
	private boolean isFieldPageModel(Field field)
	{
		// Only direct subclasses of Model count. A class two levels below Model is not treated as
		// a page model.
		return field.getType().getSuperclass() == Model.class;
	}
	
	private Set<?> getModelSubTypes(Field field)
	{
		Class<?> fieldType = field.getType();
		Reflections reflections = new Reflections(Config.getInstance().getPageModelPackageName());		
		return reflections.getSubTypesOf(fieldType);
	}
	
	private String getModelSubType(Field field)
	{
		for(Object subType:getModelSubTypes(field))
			if(this.isPlatformAndDeviceCompatible(subType))
				return ((Class<?>) subType).getName();
			
		return "";
	}
	
	protected boolean isPlatformAndDeviceCompatible(Object type)
	{	
		// Matches by substring of the class name: "Windows" for WINDOWS and uppercase "MAC" for
		// MAC. Any other platform matches nothing.
		return ((Config.getInstance().getPlatform().equals(Platform.WINDOWS) && type.toString().contains("Windows"))
				|| (Config.getInstance().getPlatform().equals(Platform.MAC) && type.toString().contains("MAC")));
	}
	
	
}
