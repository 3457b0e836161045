/*
 * Stand-in for the data binding 3.x runtime's DataBindingComponent, which the served 1.3.1 runtime
 * lacks. The app declares no binding adapters of its own, so the interface has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
