// Stand-in for the DP content SDK's reflection helper: picks a class, then a field or method, and reads or calls it.
package com.bytedance.sdk.dp.proguard.by;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class y_2 {
    /** The object the chosen member is read on or called on; null for static members. */
    public Object oO000oo0;
    private final Class<?> type;
    private Field field;
    private Method method;

    private y_2(Class<?> type) {
        this.type = type;
    }

    public static y_2 oO000oo0(String className) throws ClassNotFoundException {
        return new y_2(Class.forName(className));
    }

    public y_2 O0O0(String fieldName) throws NoSuchFieldException {
        field = type.getDeclaredField(fieldName);
        field.setAccessible(true);
        return this;
    }

    public Object oOOOoOOO() throws IllegalAccessException {
        return field.get(oO000oo0);
    }

    public y_2 O0OoO0o(String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        method = type.getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return this;
    }

    public Object oooOO0o(Object target, Object[] args) throws Exception {
        return method.invoke(target, args);
    }
}
