/*
 * Adds a Studio top menu whose single item asks the user, in a modal dialog, for a widget name,
 * description and required external files, then builds a fixed header of Action widgets under the
 * first selected widget. The menu listener calls insertTemplate, which gets the text from
 * getComments before it checks the selection, and ends by refreshing the tree. The api field
 * creates every widget and wraps the Studio handle in the constructor.
 */
package anon;

import gkusnick.sagetv.api.API;
import gkusnick.sagetv.api.StudioAPI;
import gkusnick.sagetv.api.WidgetAPI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import tv.sage.StudioPlugin;

public class Plugin implements StudioPlugin
{
	/**
	 * Set once in the constructor, then used for the selection, the dialog parent frame and the
	 * tree refresh.
	 */
	private StudioAPI.Studio studio;
	private final API api = API.apiLocalUI;
	
	private static class Comments
	{
		String name, descr, externalFiles;
	}
	
    public Plugin(tv.sage.StudioAPI studioAPI)
    {
        studio = api.studioAPI.Wrap(studioAPI);
    }

	public JMenu GetContextMenu( )
	{
		// No context menu is contributed, only the top menu.
		return null;
	}

	public JMenu GetTopMenu( )
	{
		JMenu topMenu = new JMenu("Anon");
		JMenuItem item = new JMenuItem("Insert Widget Comment Header");
		item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
            	insertTemplate();
            }
        });
        topMenu.add(item);
		return topMenu;
	}
	
	private void insertTemplate()
	{
    	// The dialog runs before the selection check, so a user with no selection fills it in and
    	// is then warned.
    	Comments comments = getComments();
		if (comments == null) return;
		
		// Uses the first selected widget. Nothing is inserted when the user cancels, or when nothing
		// is selected, which the user is told.
		if (studio.GetSelectedWidgetRefs().isEmpty())
		{
			JOptionPane.showMessageDialog(studio.GetJFrame(), "Select a widget first.", "Widget Header", JOptionPane.WARNING_MESSAGE);
			return;
		}
		// Only the first widget the selection iterator returns gets the header, even when several
		// are selected.
		StudioAPI.WidgetRef widgetRef = (StudioAPI.WidgetRef) studio.GetSelectedWidgetRefs().iterator().next();
		WidgetAPI.Widget baseWidget = widgetRef.GetWidget();
		
		WidgetAPI.Widget widget = api.widgetAPI.AddWidget("Action");
		// The text sits between quote characters, so a name of Menu gives a widget named "Widget:
		// Menu" including the quotes.
		widget.SetWidgetName("\"Widget: " + comments.name + "\"");
		baseWidget.AddWidgetChild(widget);
		widget = api.widgetAPI.AddWidget("Action");
		widget.SetWidgetName("\"Description: " + comments.descr + "\"");
		baseWidget.AddWidgetChild(widget);
		// sectionWidget holds a section heading, so the placeholder that follows is nested under it
		// rather than under the base widget.
		WidgetAPI.Widget sectionWidget = api.widgetAPI.AddWidget("Action");
		sectionWidget.SetWidgetName("\"Input Parameters:\"");
		baseWidget.AddWidgetChild(sectionWidget);
		widget = api.widgetAPI.AddWidget("Action");
		widget.SetWidgetName("\"param1, Type, DefaultValue\"");
		sectionWidget.AddWidgetChild(widget);
		// The variable is reused for the second section, and its placeholder child is then
		// attached to this new heading.
		sectionWidget = api.widgetAPI.AddWidget("Action");
		sectionWidget.SetWidgetName("\"Output Parameters:\"");
		baseWidget.AddWidgetChild(sectionWidget);
		widget = api.widgetAPI.AddWidget("Action");
		widget.SetWidgetName("\"param1, Type, DefaultValue\"");
		sectionWidget.AddWidgetChild(widget);
		widget = api.widgetAPI.AddWidget("Action");
		widget.SetWidgetName("\"Required External Files: " + comments.externalFiles + "\"");
		baseWidget.AddWidgetChild(widget);
		widget = api.widgetAPI.AddWidget("Action");
		widget.SetWidgetName("\"- Begin of code -\"");
		baseWidget.AddWidgetChild(widget);
		
		// Refreshes the tree so the new children appear in Studio.
		studio.RefreshTree();
	}
	
	private Comments getComments()
	{
		try {
			JTextField nameField = new JTextField(20);
			JTextField descrField = new JTextField(20);
			JTextField externalFilesField = new JTextField(20);
			
			Object[] message = { "Widget: ", nameField, "Description: ", descrField, "Required external files: ", externalFilesField };
			
			JOptionPane pane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
			JDialog dialog = pane.createDialog(studio.GetJFrame(), "Widget Header");
			// Puts the cursor in the name field as soon as the dialog opens.
			dialog.addWindowListener(new WindowAdapter() {
				public void windowOpened( WindowEvent e ){
					nameField.requestFocusInWindow();
				}
			});
			// The dialog from createDialog is modal, so this blocks until the user closes it.
			dialog.setVisible(true);
			Object value = pane.getValue();
			dialog.dispose();
			// getValue() holds the clicked option as an Integer. Closing the window yields null, so
			// anything other than OK counts as a cancel.
			if (value == null || !value.equals(JOptionPane.OK_OPTION)) return null; //cancelled
	
			Comments result = new Comments();
			// An empty field yields an empty string, so its header line still appears, for example
			// "Description: ".
			result.name = nameField.getText();
			result.descr = descrField.getText();
			result.externalFiles = externalFilesField.getText();
			return result;
		} catch (Exception e) {}
		return null;
	}
}
