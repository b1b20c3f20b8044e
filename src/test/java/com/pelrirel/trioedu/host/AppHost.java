package com.pelrirel.trioedu.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of Android under Robolectric: launches the app from its manifest's launcher activity,
 * starts the activities the app asks for, finishes them and hands results back, and plays the touch screen
 * (tap, type, back). It adds no app logic. Used by the start command ({@link Host}) and by the tests.
 */
public class AppHost {

    /** An activity on the back stack with the intent that started it and its request code (-1: none). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private final java.util.Set<View> activityWindows =
            java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<View, Boolean>());
    private int toastsSeen;
    /** "TARGET#N": the n-th of the views that TARGET names. */
    private static final java.util.regex.Pattern NTH = java.util.regex.Pattern.compile("(.+)#(\\d+)");

    /** The screen is in touch mode, as a phone's that a finger uses (the app is started by a tap). */
    public AppHost() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** Grants what the manifest asks for, as a user answering the permission dialog would. */
    public AppHost grantPermissions() {
        try {
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) shadowOf(app).grantPermissions(requested);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Launches the app as the launcher does. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts an activity from outside the app (as another app or the system would). */
    public Activity start(Intent intent) {
        launchActivity(intent, -1);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Lines the host noted since the last call (external intents it could not open). */
    public List<String> drainLog() {
        List<String> out = new ArrayList<>(log);
        log.clear();
        return out;
    }

    // ---------------------------------------------------------------- time

    /** Lets ms of time pass, running the main looper and giving background work real time as well. */
    public void waitMs(long ms) {
        long step = 20;
        for (long t = 0; t < ms; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step));
            for (View root : roots()) computeScrolls(root);
            try {
                Thread.sleep(step / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle();
        }
        settle();
    }

    private static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Moves on scrolls in progress (a pager turning to a tab's page), as drawing a frame would. */
    private static void computeScrolls(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) computeScrolls(g.getChildAt(i));
        }
    }

    /**
     * Waits (at most 3 s) for the app's requests in flight to be answered, as a person waits for a screen's
     * loading spinner to go before touching it again.
     */
    public void awaitRequests() {
        okhttp3.Dispatcher requests = com.pelrirel.base.utils.ArchitectUtils.obtainAppComponentFromContext(app)
                .okHttpClient().dispatcher();
        if (requests.runningCallsCount() == 0) return;
        waitFor(() -> requests.runningCallsCount() == 0, 3000);
        waitMs(50);
    }

    /** Waits (at most maxMs) until the condition holds; answers whether it did. */
    public boolean waitFor(java.util.function.BooleanSupplier condition, long maxMs) {
        for (long t = 0; t <= maxMs; t += 50) {
            if (condition.getAsBoolean()) return true;
            waitMs(50);
        }
        return condition.getAsBoolean();
    }

    /** Runs what is due on the main looper, then opens started activities and closes finished ones. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Activity top = current();
            if (top != null) {
                ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
                if (next != null) {
                    shadowOf(app).getNextStartedActivity(); // the same start, kept in a second list
                    launchActivity(next.intent, next.requestCode);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.controller.get().isFinishing() || e.controller.get().isDestroyed()) {
                    // A device pauses a finished activity only after the system's round trip: work it
                    // started on its way out (a last progress report) gets that time before teardown.
                    sleepQuietly(100);
                    closeEntry(i);
                    changed = true;
                    break;
                }
            }
            if (!changed) return;
        }
    }

    @SuppressWarnings("unchecked")
    private void launchActivity(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            android.content.pm.ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null || ri.activityInfo == null || !app.getPackageName().equals(ri.activityInfo.packageName)) {
                log.add("[host] opens outside the app: " + intent);
                return;
            }
            component = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            log.add("[host] no such activity: " + component.getClassName());
            return;
        }
        if (singleTask(component)) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.controller.get().getClass() == cls && !e.controller.get().isFinishing()) {
                    // a single-task activity comes back to the front: those above it close, it gets the intent
                    for (int j = stack.size() - 1; j > i; j--) stack.get(j).controller.get().finish();
                    settle();
                    e.controller.newIntent(new Intent(intent).setComponent(component));
                    return;
                }
            }
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.controller.get().isFinishing()) below.controller.pause();
        Intent copy = new Intent(intent).setComponent(component);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, copy); 
        stack.add(new Entry(c, intent, requestCode));
        c.setup();
        View window = c.get().getWindow().getDecorView();
        activityWindows.add(window);
        // A device measures a new window twice, at a first guess and then at the frame the window manager gives it:
        // views made visible during the first layout are measured in the second.
        shadowOf(Looper.getMainLooper()).idle();
        forceLayout(window);
        window.requestLayout();
        if (below != null && !below.controller.get().isFinishing()) below.controller.stop();
    }

    private static void forceLayout(View v) {
        v.forceLayout();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) forceLayout(((ViewGroup) v).getChildAt(i));
        }
    }

    private boolean singleTask(ComponentName component) {
        try {
            int mode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
            return mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void closeEntry(int index) {
        Entry e = stack.remove(index);
        Activity a = e.controller.get();
        boolean wasTop = index == stack.size();
        if (!a.isDestroyed()) {
            e.controller.pause().stop().destroy();
        }
        if (wasTop && !stack.isEmpty()) {
            Entry below = stack.get(stack.size() - 1);
            if (e.requestCode >= 0) {
                ShadowActivity sa = shadowOf(a);
                shadowOf(below.controller.get()).receiveResult(e.intent, sa.getResultCode(), sa.getResultIntent());
            }
            if (!below.controller.get().isFinishing()) below.controller.restart().resume();
        }
    }

    // ---------------------------------------------------------------- the touch screen

    /** Window roots (the current activity, dialogs, popups), topmost last, that are shown. */
    public List<View> roots() {
        Activity current = current();
        View shown = current == null ? null : current.getWindow().getDecorView();
        List<View> out = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            // the windows of other activities (below the current one, or closed) and their dialogs are not on the screen
            if (v == null || !v.isShown()) continue;
            // the activity's window lies below its dialogs and popups, even those shown before it (in onCreate)
            if (v == shown) out.add(0, v);
            else if (!activityWindows.contains(v) && ownedBy(v, current)) out.add(v);
        }
        return out;
    }

    /** Whether a window belongs to the given activity, or to none (its context wraps no activity). */
    private static boolean ownedBy(View root, Activity activity) {
        for (Context c = root.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return c == activity;
        }
        return true;
    }

    /**
     * Finds a shown view by id name, else by its exact text, else by text it contains; topmost window first,
     * views on the screen before those scrolled or paged off it. "TARGET#N" names the n-th of those alike.
     */
    public View find(String target) {
        java.util.regex.Matcher nth = NTH.matcher(target);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        if (nth.matches()) target = nth.group(1);
        List<View> roots = roots();
        for (boolean onScreen : new boolean[]{true, false}) {
            for (int pass = 0; pass < 3; pass++) {
                List<View> found = new ArrayList<>();
                for (int i = roots.size() - 1; i >= 0; i--) find(roots.get(i), target, pass, onScreen, found);
                if (found.size() >= n) return found.get(n - 1);
            }
        }
        return null;
    }

    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private void find(View v, String target, int pass, boolean onScreen, List<View> found) {
        if (!v.isShown() || (onScreen && !onScreen(v))) return;
        if (pass == 0 && target.equals(idName(v))) found.add(v);
        if (pass > 0 && v instanceof TextView) {
            String text = String.valueOf(((TextView) v).getText()).trim();
            if (pass == 1 ? text.equals(target) : (!text.isEmpty() && text.contains(target))) found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), target, pass, onScreen, found);
        }
    }

    /** Taps a view found as {@link #find} does; a text found by words it holds is touched on those words. */
    public boolean tap(String target) {
        // as a person would, wait a little for what is still loading
        awaitRequests();
        if (find(target) == null && !waitFor(() -> find(target) != null, 5000)) return false;
        View v = find(target);
        if (v.isLayoutRequested()) { // what changed shows with the next frame
            waitMs(20);
            v = find(target);
        }
        java.util.regex.Matcher nth = NTH.matcher(target);
        tap(v, v instanceof TextView ? wordsAt((TextView) v, nth.matches() ? nth.group(1) : target) : null);
        return true;
    }

    /** Where the words stand in a text (their middle, in the view's coordinates), or null: a finger on a link. */
    private static float[] wordsAt(TextView v, String words) {
        int i = String.valueOf(v.getText()).indexOf(words);
        android.text.Layout layout = v.getLayout();
        if (i < 0 || layout == null) return null;
        i += words.length() / 2;
        int line = layout.getLineForOffset(i);
        float x = layout.getPrimaryHorizontal(i) + (i < v.length() && layout.getLineForOffset(i + 1) == line
                ? (layout.getPrimaryHorizontal(i + 1) - layout.getPrimaryHorizontal(i)) / 2 : 1);
        return new float[]{x + v.getTotalPaddingLeft() - v.getScrollX(),
                (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + v.getTotalPaddingTop() - v.getScrollY()};
    }

    /**
     * Taps a view as a finger does, down and up on its shown middle through its window, so that the view takes
     * the touch as on a phone (focus in touch mode, a rating bar's stars, a list's gestures); a view with no
     * part on the screen is clicked as before.
     */
    public void tap(View v) {
        tap(v, null);
    }

    private void tap(View v, float[] at) {
        android.graphics.Rect r = new android.graphics.Rect();
        if (v.getGlobalVisibleRect(r) && !r.isEmpty()) {
            float x = r.exactCenterX(), y = r.exactCenterY();
            int[] origin = new int[2];
            v.getLocationInWindow(origin);
            if (at != null && r.contains((int) (origin[0] + at[0]), (int) (origin[1] + at[1]))) {
                x = origin[0] + at[0];
                y = origin[1] + at[1];
            }
            View root = v.getRootView();
            long down = android.os.SystemClock.uptimeMillis();
            touch(root, down, android.view.MotionEvent.ACTION_DOWN, x, y);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
            touch(root, down, android.view.MotionEvent.ACTION_UP, x, y);
            pace();
            return;
        }
        View child = v;
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p instanceof AdapterView && child != p) { // before the clickable check: a list is clickable itself
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(child);
                list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
                pace();
                return;
            }
            if (p.isClickable() || p.hasOnClickListeners()) {
                if (p.isEnabled()) p.performClick(); // a disabled view takes the touch but does not click
                pace();
                return;
            }
            child = p;
        }
        v.performClick();
        pace();
    }

    private static void touch(View root, long downTime, int action, float x, float y) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Lets the short time pass that a person takes between two actions, so that their own delayed work runs. */
    private void pace() {
        settle();
        waitMs(300);
    }

    /**
     * Types into a text field found by id name, else by its hint (fields some screens build without an id);
     * empty text clears it. A disabled field takes no text, as on a phone.
     */
    public boolean type(String idName, String text) {
        EditText field = field(idName);
        if (field == null || !field.isEnabled()) return false;
        field.requestFocus();
        field.setText(text);
        pace();
        return true;
    }

    /**
     * Presses the keyboard's action key (search, done, next, go, send) while in a text field, as the soft
     * keyboard does; with no name, the key the field asks the keyboard for.
     */
    public boolean imeAction(String idName, String action) {
        EditText field = field(idName);
        if (field == null || !field.isEnabled()) return false;
        int code = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        if (action != null) code = java.util.Arrays.asList("", "", "go", "search", "send", "next", "done").indexOf(action);
        if (action != null && code < 2) return false;
        if (code < 2) code = android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
        field.requestFocus();
        field.onEditorAction(code);
        pace();
        return true;
    }

    private EditText field(String idName) {
        View v = find(idName);
        if (!(v instanceof EditText)) v = findByHint(idName);
        return v instanceof EditText ? (EditText) v : null;
    }

    private View findByHint(String hint) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findByHint(roots.get(i), hint);
            if (v != null) return v;
        }
        return null;
    }

    private View findByHint(View v, String hint) {
        if (!v.isShown()) return null;
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findByHint(g.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A finger stroke over a view found as {@link #find} does: down at the first point, through the others, up at
     * the last; points are x,y pairs in pixels from the view's top left, delivered through its window.
     */
    public boolean stroke(String target, float... xy) {
        View v = find(target);
        return v != null && stroke(v, xy);
    }

    /**
     * A finger's swipe across the shown part of a view found as {@link #find} does: "up" moves the finger up (a
     * list shows what lies below), "down" the other way (at a list's top, pulls it to refresh), "left" turns a
     * pager to the next page, "right" to the one before.
     */
    public boolean swipe(String target, String direction) {
        View v = find(target);
        android.graphics.Rect r = new android.graphics.Rect();
        int dir = java.util.Arrays.asList("up", "down", "left", "right").indexOf(direction);
        if (v == null || dir < 0 || !v.getGlobalVisibleRect(r)) return false;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float dx = dir == 2 ? -0.6f : dir == 3 ? 0.6f : 0, dy = dir == 0 ? -0.6f : dir == 1 ? 0.6f : 0;
        float[] xy = new float[2 * 11];
        for (int i = 0; i <= 10; i++) {
            xy[2 * i] = r.exactCenterX() + r.width() * dx * (i / 10f - 0.5f) - at[0];
            xy[2 * i + 1] = r.exactCenterY() + r.height() * dy * (i / 10f - 0.5f) - at[1];
        }
        stroke(v, xy);
        pace();
        return true;
    }

    private boolean stroke(View v, float... xy) {
        if (xy.length < 2) return false;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        long t0 = android.os.SystemClock.uptimeMillis();
        int n = xy.length / 2;
        for (int i = 0; i < n; i++) {
            if (i > 0) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == n - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            touch(root, t0, action, at[0] + xy[2 * i], at[1] + xy[2 * i + 1]);
        }
        settle();
        return true;
    }

    /** The back key: to the topmost dialog or popup when one shows, else to the current activity. */
    public void back() {
        awaitRequests();
        List<View> roots = roots();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        Activity a = current();
        if (top != null && a != null && top != a.getWindow().getDecorView()) {
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (a != null) {
            // through the activity's own key handling (onKeyDown/onKeyUp), as the device's back key goes
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        pace();
    }

    // ---------------------------------------------------------------- what the screen shows

    /**
     * Current activity, any toast since the last call, then each window's texts on the screen with their id
     * names (what is scrolled or paged off the screen is left out).
     */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("activity: ").append(a == null ? "-" : a.getClass().getName()).append('\n');
        int shown = ShadowToast.shownToastCount();
        if (shown > toastsSeen) {
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            toastsSeen = shown;
        }
        for (String line : drainLog()) sb.append(line).append('\n');
        List<View> roots = roots();
        for (View root : roots) {
            boolean isActivity = a != null && root == a.getWindow().getDecorView();
            sb.append(isActivity ? "[window: activity]" : "[window: dialog/popup]").append('\n');
            dump(root, sb);
        }
        return sb.toString();
    }

    /** The latest toast's text, or null. */
    public String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Every shown text of every window, joined by new lines. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) dump(root, sb);
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        // Robolectric lays a WebView out at 0×0: it shows where its frame (its parent) shows
        if (!onScreen(v) && !(v instanceof android.webkit.WebView && onScreen((View) v.getParent()))) return;
        String id = idName(v);
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            boolean edit = v instanceof EditText;
            if ((text != null && text.length() > 0) || edit || id != null) {
                sb.append("  ").append(id == null ? "-" : id).append(": ")
                        .append(edit ? "[" + text + "]" : String.valueOf(text).replace('\n', ' ')).append(state(v)).append('\n');
            }
        } else if (v instanceof android.webkit.WebView) { // Robolectric loads no page: where it leads
            sb.append("  ").append(id == null ? "-" : id).append(": web: ")
                    .append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl()).append('\n');
        } else if (id != null && (v.isClickable() || v.hasOnClickListeners() || v.isSelected())) {
            sb.append("  ").append(id).append(" (").append(v.getClass().getSimpleName()).append(")").append(state(v)).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb);
        }
    }

    /** A check box's or radio button's check ([x] or [ ]) and a selected view's [selected]. */
    private static String state(View v) {
        String checked = v instanceof android.widget.Checkable ? ((android.widget.Checkable) v).isChecked() ? " [x]" : " [ ]" : "";
        return checked + (v.isSelected() ? " [selected]" : "");
    }

    private String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || (id >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the topmost window into a PNG file. */
    public void shot(String file) throws IOException {
        List<View> roots = roots();
        if (roots.isEmpty()) return;
        View root = roots.get(roots.size() - 1);
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Closes every activity (end of a session or test). */
    public void close() {
        while (!stack.isEmpty()) {
            Entry e = stack.remove(stack.size() - 1);
            if (!e.controller.get().isDestroyed()) {
                try {
                    e.controller.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // an activity already torn down by the app
                }
            }
        }
    }
}
