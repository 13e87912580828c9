// Stand-in for RongCloud IMKit/IMLib (not served): the default extension module, registered by RongIM.init.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule implements IExtensionModule {
    // The stand-in has no built-in plugins: a new list that subclasses may add to.
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return new ArrayList<>();
    }
}
