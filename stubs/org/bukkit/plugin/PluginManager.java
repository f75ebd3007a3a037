// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager extends ArrayList<Listener>{

    public void registerEvents(Listener listener, Object plugin){ add(listener); }

    /**
     * Handler exceptions escape wrapped in InvocationTargetException here, unlike Bukkit, which
     * logs them.
     */
    public void callEvent(Object event) throws ReflectiveOperationException{
        for(Listener listener : this){
            for(Method method : listener.getClass().getMethods()){
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
                    method.invoke(listener, event);
                }
            }
        }
    }
}
