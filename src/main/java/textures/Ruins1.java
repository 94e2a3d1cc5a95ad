/*
 * Ruins terrain sprite animated from the first row of 40x40 tiles in the texture named "ruins1"
 * plus Game.folder.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class Ruins1 extends B2DSprite{
    public float startingX, startingY;
    /**
     * Static, so one value is shared by all Ruins1 instances.
     */
    public static String EventCode;
    Texture tex = Game.res.getTexture("ruins1" + Game.folder);
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Ruins1(Body body) {
        super(body);
        setAnimation(sprites, 1.0f / 4f);
    }
}
