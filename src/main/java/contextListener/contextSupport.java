/*
 * Keeps a duplicate-free list of contextListener objects and calls newContextInformations on each
 * of them. Add and remove lock this object, while firing copies the list under that lock and calls
 * the listeners outside it.
 */
package contextListener;

import java.io.Serializable;
import java.util.Vector;

public class contextSupport implements Serializable
{
	Vector contextListeners = new Vector();
  public synchronized void addcontextListener(contextListener l)
  {
    // A listener added twice is kept and notified only once.
    if (!contextListeners.contains(l))
      contextListeners.addElement(l);
  }
  public synchronized void removecontextListener( 
      contextListener l)
  {
    if (contextListeners.contains(l))
      contextListeners.removeElement(l);
  }
  public void fireNewContextInformations() 
  {
    // notify a snapshot so listeners may change the list while being called
    Vector v; 
    synchronized(this) 
    { 
      v = (Vector)contextListeners.clone(); 
    } 
    contextListener listener;
    int count = v.size();
    for (int i=0; i<count; i++) 
    {
       listener = (contextListener)v.elementAt(i); 
       listener.newContextInformations();
    }
  }
}
