package unnamed;

import android.content.res.ColorStateList;

/** A view whose icon takes a tint and a mode, such as the bottom bar's app menu. */
public interface IconTintable {
    void setIconTint(ColorStateList strongTint, ColorStateList weakTint, float disabledAlpha, int mode);
}
