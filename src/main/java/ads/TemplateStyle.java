/*
 * Holds the two colours that TemplateView.setStyles copies onto the view: backgroundColor for the
 * background, textColor for the label.
 */
package ads;

import android.graphics.Color;

/**
 * Look of the native ad template in the exit dialog.
 */
public final class TemplateStyle {
    public int backgroundColor = Color.rgb(255, 236, 179);
    public int textColor = Color.BLACK;
}
