package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A text field and the view beside it whose accessibility follows touch exploration.
 */
public class TextFieldViews {
    public TextView textView;
    public View targetView;
}
