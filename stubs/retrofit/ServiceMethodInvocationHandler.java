// Stand-in for the InvocationHandler inside retrofit2.Retrofit.create: every call on the proxy is
// handed on to the service the real Retrofit creates for the same interface.
package retrofit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ServiceMethodInvocationHandler implements InvocationHandler {
  private final Retrofit retrofit;

  private volatile Object service;

  public ServiceMethodInvocationHandler(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
    if (service == null) service = retrofit.real.create(method.getDeclaringClass());
    try {
      return method.invoke(service, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
