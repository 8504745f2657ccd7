/*
 * Runnable queued by MonsterWatcher; when it runs, it calls E() on that watcher.
 */
package com.alvonix.game.glory.battle;

final class MonsterWatcherRemover implements Runnable{
	final MonsterWatcher watcher;
	
	MonsterWatcherRemover(MonsterWatcher watcher){
		this.watcher=watcher;
	}
	
	@Override
	public final void run(){
		watcher.E();
	}
}
