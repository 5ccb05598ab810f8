/*
 * Member-less interface over a type comparable to itself, and it carries no annotations.
 */
package unnamed

interface Rankable<T : Comparable<T>>
