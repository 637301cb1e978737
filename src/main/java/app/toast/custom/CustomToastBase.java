/*
 * Base for custom toasts that stores the application context of the one it is given; a null
 * context throws NullPointerException.
 */
package app.toast.custom;

import android.content.Context;

/**
 * {@link android.widget.Toast}的定制实现
 */
public abstract class CustomToastBase implements ToastContract {

    /**
     * 上下文对象
     */
    public Context context;

    public CustomToastBase(final Context context) {
        this.context = context.getApplicationContext();
    }
}
