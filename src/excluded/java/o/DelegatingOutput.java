/*
 * Output that wraps another Output, passing the delegate's receiveFile() result to the parent
 * constructor and keeping the delegate for subclasses.
 */
package o;

class DelegatingOutput extends OutputBase {
  protected final Output delegate;

  DelegatingOutput(Output delegate) {
    super(delegate.receiveFile());
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
  }

}
