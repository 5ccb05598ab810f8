/*
 * Final class that adds nothing to ViewWrapperBase.
 */
package unnamed;

public final class ViewWrapper extends ViewWrapperBase {

}
