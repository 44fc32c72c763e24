/*
 * Graph node that settles one integer value from the nodes it depends on. resolve stores the value
 * once and calls update on each dependent. update waits until every dependency is resolved, then
 * either hands the node to its NodeOwner or takes its single non-guideline dependency's value plus
 * an offset, and notifies the parent. reset clears links and state for reuse.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;

public class ResolutionNode implements Updatable {
  public Updatable parent = null;
  public boolean delegateToRoot = false;
  public int resolvedValue;
  public boolean finalized;
  NodeOwner contentId;
  Kind kind;
  java.util.List<Updatable> dependents;
  /**
   * Nodes this node needs; update casts every entry to ResolutionNode.
   */
  java.util.List<ResolutionNode> dependencies;
  int multiplier;
  public boolean resolved;
  int offset;
  GuidelineNode guideline;

  public ResolutionNode(NodeOwner contentId) {
    this.finalized = false;
    this.kind = Kind.UNKNOWN;
    this.multiplier = 1;
    this.guideline = null;
    this.resolved = false;
    this.dependents = new ArrayList<>();
    this.dependencies = new ArrayList<>();
    this.contentId = contentId;
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append(this.contentId.widget.getDebugName()).append(":");
    Object part = this.kind;
    builder = builder.append(part).append("(");
    part = this.resolved ? this.resolvedValue : "unresolved";
    return builder.append(part).append(") <t=").append(this.dependencies.size()).append(":d=").append(this.dependents.size()).append(">").toString();
  }

  public void resolve(int value) {
    // A node resolves at most once until reset, so dependents are not notified twice.
    if (!this.resolved) {
      this.resolved = true;
      this.resolvedValue = value;
      Iterator iterator = this.dependents.iterator();

      while(iterator.hasNext()) {
        Updatable dependent = (Updatable)iterator.next();
        dependent.update(dependent);
      }

    }
  }

  @Override
  public void update(Updatable source) {
    ResolutionNode target = null;
    Iterator iterator = this.dependencies.iterator();

    Updatable node;
    // Walks the dependencies; at the first unresolved one the loop ends and the method returns
    // without changing anything.
    do {
      if (!iterator.hasNext()) {
        // Reached only when all dependencies are resolved or there are none; the parent is also
        // notified again after resolving below.
        this.finalized = true;
        node = this.parent;
        if (node != null) {
          node.update(this);
        }

        if (this.delegateToRoot) {
          this.contentId.onNodeUpdated(this);
        } else {
          // Resolves from the single dependency that is not a guideline, if there is exactly one.
          iterator = this.dependencies.iterator();

          int count = 0;
          while (iterator.hasNext()) {
            node = (Updatable)iterator.next();
            if (!(node instanceof GuidelineNode)) {
              ++count;
              target = (ResolutionNode)node;
            }
          }

          // Example: one resolved non-guideline dependency at 40, multiplier 2 and guideline at 8
          // give offset 16, so this node resolves to 56. With two non-guideline dependencies
          // nothing resolves, and with no guideline offset keeps its previous value.
          if (target != null && count == 1 && target.resolved) {
            if (this.guideline != null) {
              if (!this.guideline.resolved) {
                // An unresolved guideline aborts here, without notifying the parent.
                return;
              }

              this.offset = this.multiplier * this.guideline.resolvedValue;
            }

            this.resolve(target.resolvedValue + this.offset);
          }

          node = this.parent;
          if (node != null) {
            node.update(this);
          }
        }

        return;
      }

      node = (Updatable)iterator.next();
    } while(((ResolutionNode)node).resolved);

  }

  public void addDependent(Updatable dependent) {
    this.dependents.add(dependent);
    if (this.resolved) {
      // A dependent added after resolution is updated at once, so it still sees the value.
      dependent.update(dependent);
    }

  }

  public void reset() {
    // kind, multiplier, offset, guideline and parent are left as they are.
    this.dependencies.clear();
    this.dependents.clear();
    this.resolved = false;
    this.resolvedValue = 0;
    this.finalized = false;
    this.delegateToRoot = false;
  }

  enum Kind {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE;
  }
}
