package sa.syvelin.frlearn;

/**
 * How a page's content appears when the page is created.
 */
public enum TransitionType {
	/** The content shows without animation. */
	NONE
}
