package com.bangcle.andJni;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The packer's entry: every hidden method body calls one of these with its receiver (instance
 * methods), its arguments in declaration order (primitives boxed) and its routine key last. The
 * key picks the routine class of the caller's package.
 */
public final class JniLib1563348746 {

    private JniLib1563348746() {
    }

    /**
     * Void bodies drop the result, but a key with no routine still throws.
     */
    public static void cV(Object... a) {
        dispatch(a);
    }

    public static Object cL(Object... a) {
        return dispatch(a);
    }

    public static int cI(Object... a) {
        Object r = dispatch(a);
        // A null result gives 0. A result that is not a Number fails with ClassCastException. The
        // same holds for cJ and cF.
        return r == null ? 0 : ((Number) r).intValue();
    }

    public static boolean cZ(Object... a) {
        Object r = dispatch(a);
        // A null result gives false. A result that is not a Boolean fails with ClassCastException.
        return r != null && (Boolean) r;
    }

    public static long cJ(Object... a) {
        Object r = dispatch(a);
        return r == null ? 0L : ((Number) r).longValue();
    }

    public static float cF(Object... a) {
        Object r = dispatch(a);
        return r == null ? 0f : ((Number) r).floatValue();
    }

    /**
     * The key is the last element and stays in the array, so routines read the receiver and
     * arguments from index 0 up. An empty array or a key that is not an Integer fails here.
     */
    private static Object dispatch(Object[] a) {
        int key = (Integer) a[a.length - 1];
        Object r;
        // Ranges are inclusive. key <= 64 also takes negative keys. Keys 65-94, 1268-1473 and
        // above 1661 reach NONE and throw.
        if (key <= 64) r = Api2Routines.run(key, a);
        else if (key >= 95 && key <= 125) r = ApiRoutines.run(key, a);
        else if (key >= 126 && key <= 198) r = ActivityRoutines.run(key, a);
        else if (key >= 199 && key <= 210) r = HttpRoutines.run(key, a);
        else if (key >= 211 && key <= 421) r = BeanRoutines.run(key, a);
        else if (key >= 422 && key <= 449) r = DataRoutines.run(key, a);
        else if (key >= 450 && key <= 561) r = ChannelRoutines.run(key, a);
        else if (key >= 562 && key <= 614) r = ChgRoutines.run(key, a);
        else if (key >= 615 && key <= 616) r = StatusRoutines.run(key, a);
        else if (key >= 617 && key <= 818) r = Core2Routines.run(key, a);
        else if (key >= 819 && key <= 888) r = FloatRoutines.run(key, a);
        else if (key >= 889 && key <= 1044) r = FragmentRoutines.run(key, a);
        else if (key >= 1045 && key <= 1054) r = ReportRoutines.run(key, a);
        else if (key >= 1055 && key <= 1196) r = OpenRoutines.run(key, a);
        else if (key >= 1197 && key <= 1267) r = UiRoutines.run(key, a);
        else if (key >= 1474 && key <= 1661) r = UtilRoutines.run(key, a);
        else r = NONE;
        // NONE, not null, marks an unknown key, because null is the normal result of every void
        // routine.
        if (r == NONE) throw new IllegalStateException("no routine " + key);
        return r;
    }

    /** What a routine class returns for a key that it has no case for. */
    static final Object NONE = new Object();

    /** Reads a field by name; a Class target reads a static field. */
    static Object get(Object target, String name) {
        try {
            // A Class target always means static, so a Class object's own instance fields cannot
            // be read this way.
            return field(target, name).get(target instanceof Class ? null : target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a field by name; a Class target writes a static field. */
    static void set(Object target, String name, Object value) {
        try {
            field(target, name).set(target instanceof Class ? null : target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a method by name and argument count; a Class target calls a static method. */
    static Object call(Object target, String name, Object... args) {
        boolean isStatic = target instanceof Class;
        // The search runs from the runtime class up the superclass chain, and interfaces are not
        // searched. The first declared method with the same name and staticness whose parameters
        // fit wins. getDeclaredMethods has no fixed order, so when two overloads both fit, either
        // may be picked.
        for (Class<?> c = isStatic ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args)
                        && Modifier.isStatic(m.getModifiers()) == isStatic) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(isStatic ? null : target, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // The callee's own exception goes out unwrapped, checked ones included.
                        throw rethrow(e.getCause());
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name);
    }

    /**
     * Calls owner's own body of a method on target, as the caller's super call does (reflection
     * alone would dispatch back to the caller's override).
     */
    static Object callSuper(Object target, Class<?> owner, String name, Object... args) {
        // The search starts at owner, not at the target's class, so the target class's override is
        // passed over.
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
                    // invokespecial looks up from the caller's direct super class: call from the subclass of c
                    Class<?> sub = target.getClass();
                    // Precondition: the target's class lies strictly below c. If it is c itself or
                    // unrelated, the walk runs past Object and fails with NullPointerException.
                    while (sub.getSuperclass() != c) {
                        sub = sub.getSuperclass();
                    }
                    try {
                        // The special caller must be the lookup class, hence sub in both places.
                        // The call then resolves to c's body.
                        return MethodHandles.privateLookupIn(sub, MethodHandles.lookup())
                                .unreflectSpecial(m, sub).bindTo(target).invokeWithArguments(args);
                    } catch (Throwable t) {
                        // This catch also takes the method's own throwables, and they pass through
                        // unchanged.
                        throw rethrow(t);
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name);
    }

    /** Creates an instance of the named class through the constructor that fits the arguments. */
    static Object make(String className, Object... args) {
        try {
            // Class.forName uses this class's loader, and the first declared constructor that fits
            // wins. A nested class is named with '$', as in PayTypeAdapter$LabelPair.
            for (Constructor<?> c : Class.forName(className).getDeclaredConstructors()) {
                if (fits(c.getParameterTypes(), args)) {
                    c.setAccessible(true);
                    return c.newInstance(args);
                }
            }
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no constructor " + className);
    }

    /** The toString form of a bean: ClassName{field=value, ...} over its own fields, in declaration order. */
    static String describe(Object target) {
        StringBuilder sb = new StringBuilder(target.getClass().getSimpleName()).append('{');
        for (Field f : target.getClass().getDeclaredFields()) {
            // Static fields and synthetic ones, such as an inner class's outer reference, are left
            // out, and inherited fields are not listed. Example: fields a=1 and b=null give X{a=1,
            // b=null}.
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            if (sb.charAt(sb.length() - 1) != '{') sb.append(", ");
            sb.append(f.getName()).append('=').append(get(target, f.getName()));
        }
        return sb.append('}').toString();
    }

    /** Lets any throwable, checked ones included, through unchanged. */
    static RuntimeException rethrow(Throwable t) {
        // Erasure leaves the cast in sneaky unchecked, so t is thrown as it is and null is never
        // returned. Callers write throw rethrow(t) so the compiler sees the path end.
        JniLib1563348746.<RuntimeException>sneaky(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneaky(Throwable t) throws E {
        throw (E) t;
    }

    private static Field field(Object target, String name) {
        // The field nearest the runtime class wins, so a subclass field hides a superclass field
        // of the same name.
        for (Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the super class
            }
        }
        throw new IllegalStateException("no field " + name);
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        // A primitive parameter fits only its exact wrapper: an Integer does not fit a long, since
        // there is no widening. null fits any reference type but no primitive.
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? box(types[i]) : types[i];
            if (args[i] != null ? !t.isInstance(args[i]) : types[i].isPrimitive()) return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == boolean.class) return Boolean.class;
        if (p == long.class) return Long.class;
        if (p == float.class) return Float.class;
        if (p == double.class) return Double.class;
        if (p == char.class) return Character.class;
        if (p == byte.class) return Byte.class;
        // short is the only primitive left here, because void never appears as a parameter type.
        return Short.class;
    }
}
