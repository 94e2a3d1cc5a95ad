/*
 * Forest terrain sprite animated from the first row of 40x40 tiles in the texture named "forest"
 * plus Game.folder.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class Forest extends B2DSprite{
    public float startingX, startingY;
    /**
     * Static, so one value is shared by all Forest instances.
     */
    public static String EventCode;
    Texture tex = Game.res.getTexture("forest" + Game.folder);
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Forest(Body body) {
        super(body);
        setAnimation(sprites, 1.0f / 4f);
    }
}
