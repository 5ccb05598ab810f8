package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Each constructor passes straight to the matching LinearLayout.LayoutParams one and adds no
 * state.
 */
public class LinearLayoutParams extends LinearLayout.LayoutParams {
	
	/**
	 * Creates a new set of layout parameters with the specified width
	 * and height.
	 *
	 * @param width  the width, either {@link #MATCH_PARENT},
	 *               {@link #WRAP_CONTENT} or a fixed size in pixels
	 * @param height the height, either {@link #MATCH_PARENT},
	 *               {@link #WRAP_CONTENT} or a fixed size in pixels
	 */
	public LinearLayoutParams(int width, int height) {
		super(width, height);
	}
	
	public LinearLayoutParams(ViewGroup.LayoutParams p) {
		super(p);
	}
	
	/**
	 * Size, weight and gravity are read from the XML attributes.
	 */
	public LinearLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}
}
