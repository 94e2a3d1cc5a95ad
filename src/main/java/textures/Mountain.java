/*
 * Mountain terrain sprite animated from the top row of 40x40 tiles in the texture named "mountain"
 * plus Game.folder.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class Mountain extends B2DSprite{
    public float startingX, startingY;
    public static String EventCode;
    /**
     * Game.folder is read when each instance is created, so later changes reach only new
     * instances.
     */
    Texture tex = Game.res.getTexture("mountain" + Game.folder);
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Mountain(Body body) {
        super(body);
        setAnimation(sprites, 1.0f / 4f);
    }
}
