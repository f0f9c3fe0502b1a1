// Stand-in for the B4A runtime's Timer; the project's files only make it.
package anywheresoftware.b4a.objects;

/**
 * Empty here, unlike B4A's Timer, which raises <event>_tick while Enabled.
 */
public class Timer {
}
