/*
 * Water terrain sprite animated from the first row of 40x40 tiles in the "water" texture for
 * Game.folder.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class Water extends B2DSprite{
    public float startingX, startingY;
    public static String EventCode;
    Texture tex = Game.res.getTexture("water" + Game.folder);
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Water(Body body) {
        super(body);
        // Passes 2 as the timing value, where the other terrain sprites pass 1/4.
        setAnimation(sprites, 2f);
    }
}
