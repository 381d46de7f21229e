/*
 * Callback that receives a Context3 and a Node and returns nothing.
 */
package unnamed;

public interface NodeVisitor extends Visitor {
    void visit(Context3 context, Node node);
}
