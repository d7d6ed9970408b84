/*
 * Writes a value into a named instance field by reflection, searching the object's class first and
 * then each superclass in turn.
 */
package com.melvavio.base.common.util;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
public abstract class ClassUtils {

    /**
     * 描述: 设置对象的属性值（含父类中的私有、final 属性）
     * @param target 目标对象
     * @param fieldName 属性名称
     * @param value 属性值
     */
    public static void setFieldValue(Object target, String fieldName, Object value) {
        // The search runs from the subclass upward, so when a class and its parent declare the
        // same name, the nearest declaration is the one written.
        for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // 继续在父类中查找
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when the superclass chain runs out without a match.
        throw new IllegalArgumentException("no field [" + fieldName + "] on " + target.getClass());
    }
}
