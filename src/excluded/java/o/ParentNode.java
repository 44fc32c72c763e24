package o;

import java.util.ArrayList;

public class ParentNode extends BaseNode {
    public ArrayList<BaseNode> children = new ArrayList<>();

    /**
     * Drops the children without detaching each one, then detaches this node.
     */
    @Override // o.BaseNode
    public void detach() {
        this.children.clear();
        super.detach();
    }

    /**
     * The child is added before it leaves its old parent's list, and it is not detached. If
     * the old parent is this node, remove drops the earlier copy and the new one stays. The old
     * parent must be a ParentNode.
     */
    public void addChild(BaseNode baseNode) {
        this.children.add(baseNode);
        if (baseNode.getParent() != null) {
            ((ParentNode) baseNode.getParent()).children.remove(baseNode);
        }
        baseNode.setParent(this);
    }

    public void removeChild(BaseNode baseNode) {
        this.children.remove(baseNode);
        baseNode.detach();
    }

    public ArrayList<BaseNode> getChildren() {
        return this.children;
    }

    public void detachChildren() {
        ArrayList<BaseNode> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BaseNode baseNode = this.children.get(i);
            if (baseNode instanceof ParentNode) {
                ((ParentNode) baseNode).detachChildren();
            }
        }
    }

    /**
     * Pre-order: the visitor sees this node first, then each child in list order.
     */
    @Override
    public void accept(NodeVisitor nodeVisitor) {
        super.accept(nodeVisitor);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).accept(nodeVisitor);
        }
    }

    /**
     * Unlike detach, this only drops the children and leaves this node attached.
     */
    public void disconnect() {
        this.children.clear();
    }
}
