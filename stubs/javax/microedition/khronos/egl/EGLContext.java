/*
 * Stand-in for the phone's EGL, for the runs under Robolectric only. javax.* is never instrumented,
 * so the real class's EGL dies in native code; this one's EGL10 reports one config and does
 * nothing else. It is compiled ahead of android-all on the test class path.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                boolean choose = method.getName().equals("eglChooseConfig");
                if (choose) ((int[]) args[4])[0] = 1;
                Class<?> type = method.getReturnType();
                return type == boolean.class ? choose : type == int.class ? 0 : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
