// Stand-in: Create's EncasedCTBehaviour: nothing draws here.
package com.simibubi.create.content.decoration.encasing;

public class EncasedCTBehaviour {
    public EncasedCTBehaviour(Object shift) {
    }
}
