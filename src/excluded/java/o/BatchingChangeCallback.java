/*
 * Buffers list-change events and forwards them to a wrapped ListChangeCallback, merging a run of
 * same-kind inserts, removes or same-payload changes into one event. Only one pending batch is
 * kept: an event that cannot join it flushes it first. Moves are never merged and always flush.
 * Callers must call flush after the last event, or the final batch is never delivered.
 */
package o;

/**
 * Coalesces consecutive insert, remove and change events before passing them to the delegate.
 */
public class BatchingChangeCallback implements ListChangeCallback {
  final ListChangeCallback delegate;
  
  int length = -1;
  
  int start = -1;
  
  /**
   * Pending kind: 0 none, 1 insert, 2 remove, 3 change.
   */
  int state = 0;
  
  Object tag = null;
  
  public BatchingChangeCallback(ListChangeCallback delegate) {
    this.delegate = delegate;
  }
  
  public void flush() {
    int i = this.state;
    if (i == 0)
      return; 
    if (i != 1) {
      if (i != 2) {
        if (i == 3)
          this.delegate.onChanged(this.start, this.length, this.tag); 
      } else {
        this.delegate.onRemoved(this.start, this.length);
      } 
    } else {
      this.delegate.onInserted(this.start, this.length);
    } 
    // start and length are left stale; state 0 marks them unused.
    this.tag = null;
    this.state = 0;
  }
  
  @Override
  public void onInserted(int position, int count) {
    // Merges an insert landing inside or at either end of the pending range; e.g. pending insert
    // at 5 of 2, then insert at 6 of 3, becomes insert at 5 of 5.
    if (this.state != 1 || position < this.start || position > this.start + this.length) {
      flush();
      this.start = position;
      this.length = count;
      this.state = 1;
    } else {
      this.length += count;
      this.start = Math.min(position, this.start);
    } 
  }
  
  @Override
  public void onRemoved(int position, int count) {
    // Merges when the pending start lies inside the new range; e.g. pending remove 5 of 2, then
    // remove 3 of 2, becomes remove 3 of 4.
    if (this.state != 2 || this.start < position || this.start > position + count) {
      flush();
      this.start = position;
      this.length = count;
      this.state = 2;
    } else {
      this.length += count;
      this.start = position;
    } 
  }
  
  @Override
  public void onMoved(int fromPosition, int toPosition) {
    flush();
    this.delegate.onMoved(fromPosition, toPosition);
  }
  
  @Override
  public void onChanged(int position, int count, Object payload) {
    if (this.state == 3) {
      int oldStart = this.start;
      // Payloads compare by reference; e.g. pending change 4 of 3 plus change 6 of 4 gives 4 of 6.
      if (position <= this.length + oldStart && position + count >= oldStart && this.tag == payload) {
        this.length = Math.max(oldStart + this.length, position + count) - Math.min(this.start, position);
        this.start = Math.min(position, this.start);
        return;
      } 
    } 
    flush();
    this.start = position;
    this.length = count;
    this.tag = payload;
    this.state = 3;
  }
}
