package app.toast.custom;

/**
 * {@link android.widget.Toast}的定制实现
 */
public interface ToastContract {
}
