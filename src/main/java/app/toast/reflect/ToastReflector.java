/*
 * Wraps a Toast created on the application context and offers a static helper that reads any field
 * declared on an object's class, private fields included, by reflection, returning null instead of
 * throwing.
 */
package app.toast.reflect;

import android.content.Context;
import android.widget.Toast;

import app.log.Logger;
import app.util.DeviceUtils;

import java.lang.reflect.Field;

/**
 * {@link  Toast}反射工具类
 */
public final class ToastReflector {

    /**
     * Toast提示
     */
    public Toast toast;

    /**
     * 上下文对象
     */
    public Context context;

    public ToastReflector(final Context context) {
        this.context = context.getApplicationContext();
        this.toast = new Toast(this.context);
    }

    /**
     * @param source    数据源对象
     * @param fieldName 字段名
     * @return 通过反射获取数据源对象某一字段的值
     */
    public static Object getFieldValue(final Object source, final String fieldName) {
        Object result = null;

        try {
            if (null != source && !DeviceUtils.isBlankString(fieldName)) {
                // getDeclaredField searches only the runtime class, not its superclasses, so an
                // inherited field raises NoSuchFieldException, which is logged and turned into a
                // null result.
                final Field field = source.getClass().getDeclaredField(fieldName);
                if (null != field) {
                    field.setAccessible(true);
                    result = field.get(source);
                }
            }
        } catch (Exception e) {
            Logger.warn("CustomToast", "", e);
        }

        return result;
    }
}
