/*
 * A Runnable whose run method returns at once, doing nothing.
 */
package ads.support;

public final class EmptyTask implements Runnable
{
  public void run() {
  }
}
