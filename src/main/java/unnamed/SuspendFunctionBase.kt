/*
 * Member-less root type of the numbered function interfaces, covariant in R.
 */
package unnamed

public interface SuspendFunctionBase<out R>
