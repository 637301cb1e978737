/*
 * Reads the window layout parameters of the Toast held by its ToastReflector. The constructor
 * builds the reflector from the application context, and getWindowLayoutParams reads two private
 * fields in turn by reflection.
 */
package app.toast.custom;

import android.content.Context;
import android.view.WindowManager;

import app.log.Logger;
import app.toast.reflect.ToastReflector;

public final class CustomToast extends CustomToastBase {

    public ToastReflector reflector;

    public CustomToast(final Context context) {
        super(context);
        this.reflector = new ToastReflector(this.context);
    }

    /**
     * 通过反射读取Toast内部TN对象的mParams字段
     *
     * @return 获取{@link WindowManager.LayoutParams}
     */
    public WindowManager.LayoutParams getWindowLayoutParams() {
        WindowManager.LayoutParams result = null;

        try {
            // getFieldValue returns null instead of throwing, so if "mTN" is missing, result
            // simply stays null.
            final Object tn = ToastReflector.getFieldValue(this.reflector.toast, "mTN");

            if (null != tn) {
                final Object params = ToastReflector.getFieldValue(tn, "mParams");
                // A value of any other type is ignored, and the method returns null.
                if (null != params && params instanceof WindowManager.LayoutParams) {
                    result = (WindowManager.LayoutParams) params;
                }
            }
        } catch (Exception e) {
            Logger.warn("CustomToast", "", e);
        }

        Logger.debug("CustomToast", "getWindowLayoutParams=" + (null != result ? result : "null"));
        return result;
    }
}
