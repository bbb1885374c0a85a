// Stand-in for the composable runtime's composer. It runs the bodies handed to it at once, keeps
// group keys and remembered values in a plain slot tree (so a second pass finds what the first one
// remembered), never skips, and keeps what the bodies emit (texts, actions) in the plain list
// emitted, so that a run can read what a screen showed and fire its actions. A write to a state it
// remembered has its host compose again (recompose).
package P;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class q_2 implements l_2 {
    public final ArrayList<Object> emitted = new ArrayList<>();
    // Values the host provides for composition locals.
    public final HashMap<Object, Object> locals = new HashMap<>();
    public boolean inserting = true;
    public int compoundKeyHash;
    // Run when a state that a pass remembered is written: the host composes again.
    public Runnable recompose;
    private boolean composing;
    private boolean invalid;

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    private final Group root = new Group(0);
    private Group group = root;
    private int cursor;
    private boolean justRead;
    private final ArrayDeque<Object[]> stack = new ArrayDeque<>();

    /** One pass of composition: content runs from the top with the slots of the pass before. */
    public final void compose(Function2<Object, Object, Object> content) {
        group = root;
        cursor = 0;
        compoundKeyHash = 0;
        stack.clear();
        emitted.clear();
        composing = true;
        content.invoke(this, 0);
        t(false);
        stack.clear();
        composing = false;
        if (invalid) {
            invalid = false;
            invalidate();
        }
    }

    // A state write: the host composes again, after the pass under way if there is one.
    public final void invalidate() {
        // Recomposition runs synchronously here, right after the pass under way, while Compose's
        // recomposer schedules it for a later frame.
        if (composing) {
            invalid = true;
        } else if (recompose != null) {
            recompose.run();
        }
    }

    // startReplaceableGroup
    public final void V(int key) {
        Object slot = cursor < group.slots.size() ? group.slots.get(cursor) : null;
        Group child;
        if (slot instanceof Group && ((Group) slot).key == key) {
            child = (Group) slot;
        } else {
            child = new Group(key);
            if (slot != null) {
                group.slots.set(cursor, child);
            } else {
                group.slots.add(child);
            }
        }
        stack.push(new Object[]{group, cursor + 1, compoundKeyHash});
        group = child;
        cursor = 0;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        justRead = false;
        inserting = child.slots.isEmpty();
    }

    // endReplaceableGroup: slots left over from a longer pass are dropped.
    public final void t(boolean ignored) {
        while (group.slots.size() > cursor) {
            group.slots.remove(group.slots.size() - 1);
        }
        Object[] parent = stack.poll();
        if (parent != null) {
            group = (Group) parent[0];
            cursor = (Integer) parent[1];
            compoundKeyHash = (Integer) parent[2];
        }
        justRead = false;
        inserting = cursor >= group.slots.size();
    }

    // startRestartGroup and endRestartGroup: with skipping off no scope is ever restarted.
    public final void W(int key) {
        V(key);
    }

    /**
     * This always returns null, so no caller can register a restart lambda. Compose returns the
     * scope when the group's body read a state.
     */
    public final y0_2 v() {
        t(false);
        return null;
    }

    // startDefaults, endDefaults and defaultsInvalid
    public final void S() {
        V(-127);
    }

    public final void u() {
        t(false);
    }

    public final boolean A() {
        return false;
    }

    // rememberedValue
    public final Object L() {
        justRead = true;
        if (cursor < group.slots.size() && !(group.slots.get(cursor) instanceof Group)) {
            return group.slots.get(cursor++);
        }
        if (cursor < group.slots.size()) {
            group.slots.set(cursor, k_2.m);
        } else {
            group.slots.add(k_2.m);
        }
        cursor++;
        inserting = true;
        return k_2.m;
    }

    // updateRememberedValue
    public final void g0(Object value) {
        if (value instanceof composer.MutableStateHolder) {
            ((composer.MutableStateHolder) value).owner = this;
        } else if (value instanceof S0_2) {
            ((S0_2) value).owner = this;
        }
        if (justRead) {
            group.slots.set(cursor - 1, value);
        } else if (cursor < group.slots.size()) {
            group.slots.set(cursor++, value);
        } else {
            group.slots.add(value);
            cursor++;
        }
        justRead = false;
    }

    // changed: compares with the value the last pass left in this slot and keeps the new one.
    public final boolean f(Object value) {
        Object last = L();
        if (last == k_2.m || !Objects.equals(last, value)) {
            g0(value);
            return true;
        }
        justRead = false;
        return false;
    }

    // changedInstance
    public final boolean h(Object value) {
        Object last = L();
        if (last != value) {
            g0(value);
            return true;
        }
        justRead = false;
        return false;
    }

    public final boolean e(long value) {
        return f(value);
    }

    public final boolean d(int value) {
        return f(value);
    }

    public final boolean g(boolean value) {
        return f(value);
    }

    // skipping is off: every body runs.
    public final boolean B() {
        return false;
    }

    // skipToGroupEnd: keeps the rest of the group as it is.
    public final void Q() {
        cursor = group.slots.size();
        justRead = false;
    }

    // consume
    public final Object l(i1_2 local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        if (local.defaultValue == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        return local.defaultValue.invoke();
    }
}
