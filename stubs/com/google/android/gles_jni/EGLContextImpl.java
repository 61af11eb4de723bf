/*
 * Stand-in for the phone's EGL context, for the runs under Robolectric only: EGL10.EGL_NO_CONTEXT
 * is one of these, and the real one builds native GL that the host does not have.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
