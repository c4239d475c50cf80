// Stand-in for the SageTV API wrapper's entry point.
package gkusnick.sagetv.api;

public class API
{
	public static final API apiLocalUI = new API();
	public final StudioAPI studioAPI = new StudioAPI();
	public final WidgetAPI widgetAPI = new WidgetAPI();
}
