/*
 * Declares a package-private subclass of HolderInfo that adds no members.
 */
package o;

class RemoveDuration
  extends HolderInfo
{}
