/*
 * Stand-in for BadgeView's Badge (q.rorbin.badgeview): not served here. A number badge bound to
 * a view.
 */
package q.rorbin.badgeview;

public interface Badge {

    /** Shows number on the badge; 0 hides it. */
    Badge setBadgeNumber(int number);
}
