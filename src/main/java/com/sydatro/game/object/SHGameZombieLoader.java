/*
 * A singleton that spawns batches of SHGameZombie objects under a cocos2d parent node on a
 * repeating one-second timer, and keeps the spawned zombies in a list. setup must run first. It
 * stores the parent node and z-order offset, adds a sprite from point.png whose job here is to run
 * the timer actions, and fetches or builds the rope texture. scheduleLoader queues
 * callBack_selector_startLoader on that sprite, and each callback spawns up to a capped count and
 * then reschedules itself. The loop runs until stopActions or reset removes the sprite's actions.
 * Each zombie is constructed with this loader.
 */
package com.sydatro.game.object;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.math.MathUtils;
import com.cynos.zwhldjs.R;
import com.sydatro.game.util.GameHelper;
import com.sydatro.game.util.ScreenUtil;

import java.util.ArrayList;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class SHGameZombieLoader {

    /**
     * Created lazily by getInstance; reset clears the state but keeps this instance.
     */
    private static SHGameZombieLoader instance = null;
    private CCSprite pointSprite = null;
    private CCTexture2D ropeTexture = null;
    private int zOrderOffset;
    private CCNode parentNode;
    /**
     * Zombies in the order they were added; randomSpawnCount keeps the size at or below
     * maxZombies, and removeZombie shrinks it.
     */
    private ArrayList zombies;
    private int maxZombies = 25;
    private int minSpawn = 1;
    private int maxSpawn = 3;
    
    public SHGameZombieLoader(){
    	this.zombies = new ArrayList();
    }
    
    public static SHGameZombieLoader getInstance() {
    	if (instance == null) {
    		instance = new SHGameZombieLoader();
    	}
        return instance;
    }
    
    /**
     * Indexes are list positions collected by callBack_selector_startLoader right after the adds,
     * so each one points at a freshly prepared zombie.
     */
    private void startZombies(int[] indexes){
    	for(int index : indexes) {
          ((GameBaseZombie)this.zombies.get(index)).start();
    	}
    }

    /**
     * Reuses the texture cached under "guardian_rope" when there is one. Otherwise it decodes the
     * rope drawable and has GameHelper.createBitmap build a bitmap as wide as the drawable and as
     * tall as the window, filled through RopeTextureRepeater, then caches that bitmap as the
     * texture.
     */
    private void loadRopeTexture() {
        try {
            ropeTexture = CCTextureCache.sharedTextureCache().getTexture("guardian_rope");
            if (ropeTexture == null) {
				Bitmap bmp = BitmapFactory.decodeResource(CCDirector.sharedDirector().getActivity().getResources(), R.drawable.rope);
				int bmpWidth = bmp.getWidth();
				int bmpHeight = bmp.getHeight();
				int repeatHeight = (int)ScreenUtil.winSize.height;
				RopeTextureRepeater ropeRepeater = new RopeTextureRepeater(this, repeatHeight, bmpHeight, bmp);
				GameHelper helper = GameHelper.getInstance();
				final Bitmap remapBitmap = helper.createBitmap(bmpWidth, repeatHeight, ropeRepeater);

        		ropeTexture = CCTextureCache.sharedTextureCache().addImage(
        				remapBitmap, "guardian_rope");
        		// Both bitmaps are recycled only after addImage has turned remapBitmap into a
        		// texture.
        		bmp.recycle();
        		remapBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * MathUtils.random(int, int) includes both ends, so the roll is 1 to 3; it is then clipped to
     * the free room. Example: 24 zombies and a roll of 3 gives 24 + 3 > 25, so 25 - 24 = 1 is
     * spawned.
     */
    private int randomSpawnCount(){
    	int spawnCount = MathUtils.random(this.minSpawn, this.maxSpawn);
    	if(this.zombies.size() + spawnCount > this.maxZombies)
    		spawnCount = this.maxZombies - this.zombies.size();
    	return spawnCount;
    }
    
    /**
     * Does nothing before setup or after reset, because pointSprite is null then; the callback is
     * found by its method name, so renaming callBack_selector_startLoader breaks the timer.
     */
    public void scheduleLoader(float t){
    	if(this.pointSprite != null)
    		this.pointSprite.runAction(CCSequence.actions(CCDelayTime.action(t), CCCallFunc.action(this,"callBack_selector_startLoader")));
    }
    
    public void setZOrderOffset(int zOrderOffset){
    	this.zOrderOffset = zOrderOffset;
    }
    
    public void removeZombie(SHGameZombie zombie){
    	this.zombies.remove(zombie);
    }
    
    public void setParentNode(CCNode node){
    	this.parentNode = node;
    }
    
    /**
     * The parent node must be set before addPointSprite, which adds the sprite to it.
     */
    public void setup(CCNode node, int zOrderOffset){
    	setZOrderOffset(zOrderOffset);
		setParentNode(node);
		addPointSprite();
		loadRopeTexture();
    }
    
    public CCNode addChildNode(CCNode node ,int zOrder){
    	// Child z-orders are shifted by zOrderOffset, so callers pass orders relative to this
    	// loader's layer.
    	return this.parentNode.addChild(node, this.zOrderOffset + zOrder);
    }
    
    /**
     * Leaves zombies, sprite and texture references empty, so setup is needed again before
     * scheduling.
     */
    public void reset(){
    	if(this.zombies != null)
    		this.zombies.clear();
    	if(this.pointSprite != null)
    		this.pointSprite.removeSelf();
    	this.parentNode = null;
    	this.pointSprite = null;
    	this.ropeTexture = null;
    }
    
    public void stopActions(){
    	if(this.pointSprite != null)
    		this.pointSprite.stopAllActions();
    }
    
    /**
     * Runs once per tick: when below the cap it creates, prepares and stores each zombie, then
     * starts the whole batch together. It reschedules itself one second later even at the cap, so
     * the loader keeps polling for room.
     */
    public void callBack_selector_startLoader(){
    	try {
			if(this.zombies.size() < this.maxZombies){
				int spawnCount = randomSpawnCount();
				int[] spawnPoints = new int[spawnCount];
				for (int i = 0; i < spawnCount; i++) {
		    		SHGameZombie zombie = new SHGameZombie(this, FlowerCreater.createFlower());
					zombie.prepare();
					this.zombies.add(zombie);
					// indexOf finds this new object at the position where it was just appended.
					int zombieIndex = this.zombies.indexOf(zombie);
					spawnPoints[i] = zombieIndex;
				}
				startZombies(spawnPoints);
	    	}
			scheduleLoader(1.0F);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public void addPointSprite() {
    	this.pointSprite = CCSprite.sprite("point.png");
    	// Order -1 draws the sprite behind children added at a z-order of 0 or higher.
    	this.parentNode.addChild(this.pointSprite, -1);
    }
    
    public CCTexture2D getRopeTexture(){
    	return this.ropeTexture;
    }

}
