/*
 * Stand-in for the stage API's window styles.
 */
package javafx.stage;

public enum StageStyle {
    DECORATED, UNDECORATED, TRANSPARENT
}
