/*
 * Modifier node that registers itself with a TextInputNodeHolder and records layout coordinates in
 * observable state. r0 claims the holder's textInputNode slot and s0 passes this node to
 * detachNode. At most one node can hold the slot at a time.
 */
package app.input;

import L0.c0_2;

import N.f0_2;

import R.k0_2;

import Z.S;

public final class TextFieldModifierNode extends m0.p_2 implements L0.k, L0.p_2, L0.l_2 {
    public final Z.f0_2 cursorInfoState;
    public k0_2 imeSession;
    public f0_2 inputSession;
    public TextInputNodeHolder modifierNode;

    public TextFieldModifierNode(TextInputNodeHolder nodeHolder, f0_2 inputSession, k0_2 imeSession) {
        this.modifierNode = nodeHolder;
        this.inputSession = inputSession;
        this.imeSession = imeSession;
        // The state holds null until H first delivers coordinates.
        this.cursorInfoState = Z.e_2.U(null, S.f);
    }

    @Override
    public final void H(c0_2 coordinates) {
        this.cursorInfoState.setValue(coordinates);
    }

    @Override
    public final void r0() {
        // A second node attaching while the slot is taken throws instead of replacing the first.
        if (this.modifierNode.textInputNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null".toString());
        }
        this.modifierNode.textInputNode = this;
    }

    @Override
    public final void s0() {
        this.modifierNode.detachNode(this);
    }
}
