/*
 * A callback interface with a single method that signals navigation.
 */
package o

interface NavigationListener {
   fun onNavigate()
}
