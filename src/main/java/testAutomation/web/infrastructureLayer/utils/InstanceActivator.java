/*
 * Creates an object by reflection through its public no-argument constructor, from either a Class
 * or a class name. activateInstance must run before getInstance, which otherwise returns null.
 */
package testAutomation.web.infrastructureLayer.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class InstanceActivator<T> {
  private Class<?> obj;
  private String classPath;
  private T instance;

  public InstanceActivator(String path) {
    this.classPath = path;
  }

  public InstanceActivator(Class<?> obj) {
    this.obj = obj;
  }

  public void activateInstance() throws ClassNotFoundException, NoSuchMethodException, InstantiationException,
      IllegalAccessException, InvocationTargetException {
    // A supplied Class takes precedence over the name. Any "class " text is stripped, so
    // Class.toString() output such as "class a.b.C" resolves.
    Class<?> testClass = obj != null ? obj : Class.forName(classPath.replace("class ","" ));
    Constructor<?> constructor = testClass.getConstructor();
    this.instance = (T) constructor.newInstance();
  }

  public T getInstance() {
    return instance;
  }
}
