// Stand-in for an outside library's pinch-zoom view; the project's files only make it.
package dominex.example;

public class pinchzoomandmove {
}
