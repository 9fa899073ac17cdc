/*
 * Callback fired when a context source has new context information.
 */
package contextListener;

public interface contextListener
{
  public void newContextInformations();
}
