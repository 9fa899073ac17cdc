package contextListener;

public interface contextListener_2
{
  public void newContextInformations();
}
