/*
 * Stand-in for the phone, for the runs under Robolectric: it starts the real AndroidLauncher and
 * plays what the host does not, the GL surface and its frames, touches and the back key. GLES20
 * calls are no-ops here, so its GL answers the few questions libGDX asks back.
 */
package com.elvorio.mtd.deluxe.phone;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.elvorio.mtd.deluxe.AndroidLauncher;
import com.elvorio.mtd.deluxe.GDXMAIN;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.opengles.GL10;

public class Phone {

    public static final int WIDTH = 465, HEIGHT = 800;
    public static final float FRAME = 1 / 60f;
    private static final Pattern SUM = Pattern.compile("(\\d+) \\+ (\\d+)");

    public final AndroidLauncher launcher;
    public final AndroidGraphics graphics;
    private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    private final Field lastFrameTime;

    /** Answers the shader, program and version questions that the no-op GLES20 leaves open. */
    static class GL extends AndroidGL20 {
        @Override
        public void glGetShaderiv(int shader, int pname, IntBuffer params) {
            params.put(0, pname == GL20.GL_COMPILE_STATUS ? 1 : 0);
        }

        @Override
        public void glGetProgramiv(int program, int pname, IntBuffer params) {
            params.put(0, pname == GL20.GL_LINK_STATUS ? 1 : 0);
        }

        @Override
        public String glGetString(int name) {
            return "OpenGL ES 2.0";
        }
    }

    /** Starts the app and makes its surface, which runs GDXMAIN.create(). */
    public Phone() {
        // a phone starts the app in a new process, whose GDXMAIN reads the device locale afresh
        GDXMAIN.locale = Locale.getDefault().toString();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) launcher.getGraphics();
        graphics.setGL20(new GL());
        graphics.onSurfaceCreated(gl10, null);
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
        try {
            lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
            lastFrameTime.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs frames until the given screen shows, then lets its buttons settle. */
    public Phone runTo(Class<? extends Screen> type) {
        for (int i = 0; i < 600 && !type.isInstance(screen()); i++) frame();
        if (!type.isInstance(screen())) throw new IllegalStateException("no " + type.getSimpleName() + ", still " + screen());
        return run(0.7f);
    }

    /** One frame, 1/60 s after the last one, then what the UI thread has queued. */
    public void frame() {
        try {
            lastFrameTime.setLong(graphics, System.nanoTime() - (long) (FRAME * 1e9));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        graphics.onDrawFrame(gl10);
        ShadowLooper.idleMainLooper();
    }

    public Phone run(float seconds) {
        for (float t = 0; t < seconds; t += FRAME) frame();
        return this;
    }

    public Screen screen() {
        return ((Game) launcher.getApplicationListener()).getScreen();
    }

    /** A finger down and up at a point of the 465x800 surface, y running down. */
    public void touch(float x, float y) {
        long time = SystemClock.uptimeMillis();
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        frame();
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    public void back() {
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /**
     * Taps what a person would: a button or label by its text, a key of the pad by the digit it
     * shows, "back" for the back key, "answer" for the digits of the sum on show, and "wait" lets
     * the time run out. Then the screen settles.
     */
    public Phone tap(String what) {
        if (what.equals("back")) back();
        else if (what.equals("wait")) run(11);
        else if (what.equals("answer")) {
            for (char digit : Integer.toString(shownSum()).toCharArray()) tap(String.valueOf(digit));
            return this;
        } else {
            Stage stage = (Stage) Gdx.input.getInputProcessor();
            Actor actor = null;
            if (what.matches("\\d")) {
                // key "k" of the pad shows and enters k + 1, so the digit d is on key d - 1
                actor = find(stage.getRoot(), Integer.toString((Integer.parseInt(what) + 9) % 10));
            }
            if (actor == null) actor = find(stage.getRoot(), what);
            if (actor == null) throw new IllegalArgumentException("nothing to tap named " + what + " on " + show());
            Vector2 point = stage.stageToScreenCoordinates(actor.localToStageCoordinates(
                    new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
            touch(point.x, point.y);
        }
        return run(0.7f);
    }

    private static Actor find(Group group, String what) {
        Actor found = null;
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible()) continue;
            if (what.equals(actor.getName()) || actor instanceof Label && what.contentEquals(((Label) actor).getText())) {
                found = actor;
            } else if (actor instanceof Group) {
                Actor inside = find((Group) actor, what);
                if (inside != null) found = inside;
            }
        }
        return found;
    }

    /** The value of the sum that the round shows. */
    public int shownSum() {
        for (String label : labels()) {
            Matcher m = SUM.matcher(label);
            if (m.matches()) return Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2));
        }
        throw new IllegalStateException("no sum on " + show());
    }

    /** The visible labels of every stage of the current screen, top to bottom of its fields. */
    public List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Stage stage : stages(screen())) collect(stage.getRoot(), labels);
        return labels;
    }

    public String show() {
        return screen().getClass().getSimpleName() + ": " + String.join(" | ", labels());
    }

    private static void collect(Group group, List<String> labels) {
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible()) continue;
            if (actor instanceof Label && ((Label) actor).getText().length > 0) labels.add(((Label) actor).getText().toString());
            if (actor instanceof Group) collect((Group) actor, labels);
        }
    }

    /** The screen's own stages and those of its parts (the Hud and inputHud of a round). */
    private static List<Stage> stages(Object owner) {
        List<Stage> stages = new ArrayList<>();
        try {
            for (Field field : owner.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object value = field.get(owner);
                if (value instanceof Stage) stages.add((Stage) value);
                else if (value != null && value.getClass().getName().startsWith("com.elvorio.mtd.deluxe.scenes.")) stages.addAll(stages(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return stages;
    }
}
