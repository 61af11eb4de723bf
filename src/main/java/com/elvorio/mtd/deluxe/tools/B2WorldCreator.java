/*
 * Turns every rectangle object on the tiled map's third layer into a static Box2D body with a
 * same-sized box fixture in the screen's world; all the work happens in the constructor.
 */
package com.elvorio.mtd.deluxe.tools;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.elvorio.mtd.deluxe.GDXMAIN;
import com.elvorio.mtd.deluxe.screens.ActivePS;

/**
 *
 * Class that creates the collision area for the game
 *
 */
public class B2WorldCreator {

    public Body body;
    public BodyDef bdef;

    public B2WorldCreator(ActivePS screen){
        World world = screen.getWorld();
        TiledMap map = screen.getMap();

        bdef = new BodyDef();
        PolygonShape shape = new PolygonShape();
        FixtureDef fdef = new FixtureDef();

        // Layer index 2 is fixed, so the collision objects must sit third in the map's layer
        // order; objects of any other shape are skipped.
        for(MapObject object : map.getLayers().get(2).getObjects()){

            //Rectangle
            if(object instanceof RectangleMapObject){
                Rectangle rect = ((RectangleMapObject)object).getRectangle();

                bdef.type = BodyDef.BodyType.StaticBody;
                // The rectangle's x and y mark a corner while Box2D positions a body by its
                // centre, so half the size is added: x=32, y=64, w=16, h=8 gives (40, 68).
                bdef.position.set( rect.getX() + rect.getWidth()/2 , rect.getY() + rect.getHeight()/2);

                // These walls only collide with fixtures whose category includes PLAYER_BIT.
                fdef.filter.categoryBits = GDXMAIN.OOBLECK_BIT;
                fdef.filter.maskBits = GDXMAIN.PLAYER_BIT;

                body = world.createBody(bdef);
                shape.setAsBox(rect.getWidth()/2 , rect.getHeight()/2);
                fdef.shape = shape;
                body.createFixture(fdef);
            }
        }
        // Box2D copies the shape into each fixture, so one shape is reused for every rectangle and
        // freed once after the loop.
        shape.dispose();
    }
}
