package app.ad.holder;

/**
 * A widget's view part; delegate holds the views it stands for.
 */
public abstract class AdViewHolder {

    public Object delegate;
}
