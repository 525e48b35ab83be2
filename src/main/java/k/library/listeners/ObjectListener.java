/*
 * Callback receiving the clicked item, typed only as a plain Object.
 */
package k.library.listeners;

public interface ObjectListener {
  public void onClick(Object object);
}
