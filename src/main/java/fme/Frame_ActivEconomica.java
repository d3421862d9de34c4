/*
 * Builds a fixed-layout Swing page: a grid of text fields for years -1 to 7 in three columns, and
 * a free-text justification box that reports each released key to CBData.ActivEcon. The
 * constructor runs initialize, which builds the content pane, which builds the block panel through
 * lazy getters, so the whole component tree exists once construction returns. The host must call
 * set_params before printing or validating, because both use tag to look up the page caption.
 * Clearing and validation are handed to CBData.ActivEcon. Printing goes through a CHPrint that
 * print_page creates and print then reuses.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Frame_ActivEconomica extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * Created again by each print_page call and read by print; it stays null until the first
	 * print_page call, so print must not run before that.
	 */
	CHPrint print_handler;
	
	/**
	 * Built once by getJContentPane; null means it has not been built yet.
	 */
	private JPanel jContentPane = null;

	public JCheckBox jCheckBox_AutClear = new JCheckBox();

	private ButtonGroup jButtonGroup_Aut = null;

	private JTable_Tip jTable_Socios = null;

	private JTable_Tip jTable_Part = null;

	/**
	 * Title labels drawn above the block; tirar_titulo hides both of them.
	 */
	private JLabel jLabel_Titulo = null;

	private JLabel jLabel_PT2020 = null;

	public JCheckBox jCheckBox_sociosClear = new JCheckBox();

	private ButtonGroup jButtonGroup_socios = null;

	public JCheckBox jCheckBox_partClear = new JCheckBox();

	private ButtonGroup jButtonGroup_part = null;

	Border border_1 = BorderFactory.createLineBorder(SystemColor.inactiveCaption, 1);

	public JCheckBox jCheckBox_PessoaClear = new JCheckBox();

	public JCheckBox jCheckBox_EmpresaClear = new JCheckBox();

	private ButtonGroup jButtonGroup_Empresa = null;

	public JCheckBox jCheckBox_DimensaoClear = new JCheckBox();

	private ButtonGroup jButtonGroup_Dimensao = null;

	public JCheckBox jCheckBox_vistoClear = new JCheckBox();

	private JTable_Tip jTable_SociosPart = null;

	private JTable_Tip jTable_RelCapital = null;

	public JCheckBox jCheckBox_1Clear = new JCheckBox();

	private ButtonGroup jButtonGroup_1 = null;

	public JCheckBox jCheckBox_2Clear = new JCheckBox();

	private ButtonGroup jButtonGroup_2 = null;

	private JTable_Tip jTable_NivQual = null;

	/**
	 * Outer block that holds every control of the page; building it also sets the y and h fields
	 * that getSize reads.
	 */
	private JPanel jPanel_ActivEcon = null;

	private JLabel jLabel_ActivEcon = null;

	/**
	 * Public so other code can show it; getJPanel_ActivEcon creates it hidden.
	 */
	public JLabel jLabel_ActivEcon_NA = null;

	public JCheckBox jCheckBox_BIClear = new JCheckBox();

	private ButtonGroup jButtonGroup_BI = null;
	/**
	 * Column header labels at y=39 with height 51, so each one ends at y=90, one pixel into the
	 * first data row at y=89; the overlapping borders draw as a single line.
	 */
	private JLabel jLabel_VendasPSE = null;
	private JLabel jLabel_Export = null;
	private JLabel jLabel_ExportProj = null;
	/**
	 * Row header labels for Ano -1 to Ano 7, public so other code can change their text; each row
	 * is 20 pixels below the one before with height 21, e.g. Ano 3 sits at 89 + 4*20 = 169.
	 */
	public JLabel jLabel_p1 = null;
	public JLabel jLabel_0 = null;
	public JLabel jLabel_1 = null;
	public JLabel jLabel_2 = null;
	public JLabel jLabel_3 = null;
	public JLabel jLabel_4 = null;
	public JLabel jLabel_5 = null;
	public JLabel jLabel_6 = null;
	public JLabel jLabel_7 = null;
	/**
	 * Grid cells named by column (VendasPSE, Export, ExportProj) and by year, where p1 shares the
	 * y of the Ano -1 label and 0 to 7 match Ano 0 to Ano 7.
	 */
	private JFormattedTextField jTextField_VendasPSE_p1 = null;
	private JFormattedTextField jTextField_Export_p1 = null;
	private JFormattedTextField jTextField_ExportProj_p1 = null;
	private JFormattedTextField jTextField_VendasPSE_0 = null;
	private JFormattedTextField jTextField_Export_0 = null;
	private JFormattedTextField jTextField_ExportProj_0 = null;
	private JFormattedTextField jTextField_VendasPSE_1 = null;
	private JFormattedTextField jTextField_Export_1 = null;
	private JFormattedTextField jTextField_ExportProj_1 = null;
	private JFormattedTextField jTextField_VendasPSE_2 = null;
	private JFormattedTextField jTextField_Export_2 = null;
	private JFormattedTextField jTextField_ExportProj_2 = null;
	private JFormattedTextField jTextField_VendasPSE_3 = null;
	private JFormattedTextField jTextField_Export_3 = null;
	private JFormattedTextField jTextField_ExportProj_3 = null;
	private JFormattedTextField jTextField_VendasPSE_4 = null;
	private JFormattedTextField jTextField_Export_4 = null;
	private JFormattedTextField jTextField_ExportProj_4 = null;
	private JFormattedTextField jTextField_VendasPSE_5 = null;
	private JFormattedTextField jTextField_Export_5 = null;
	private JFormattedTextField jTextField_ExportProj_5 = null;
	private JFormattedTextField jTextField_VendasPSE_6 = null;
	private JFormattedTextField jTextField_Export_6 = null;
	private JFormattedTextField jTextField_ExportProj_6 = null;
	private JFormattedTextField jTextField_VendasPSE_7 = null;
	private JFormattedTextField jTextField_Export_7 = null;
	private JFormattedTextField jTextField_ExportProj_7 = null;
	
	private JLabel jLabel_Justificacao=null;
	private JScrollPane jScrollPane_Justificacao = null;
	/**
	 * Public so other code can read and load the justification text; every key released in it
	 * notifies CBData.ActivEcon.
	 */
	public JTextArea jTextArea_Justificacao = null;
	/**
	 * Starts empty; it is public, so other code sets its text above the top-right corner of the
	 * justification box.
	 */
	public JLabel jLabel_Justificacao_Count = null;


	/**
	 * Page key passed to fmeApp.Paginas.getCaption by print_page and validar_pg; it stays empty
	 * until set_params runs.
	 */
	String tag = "";

	/**
	 * Optional suffix for the printed header; it starts empty, and while empty print_page adds
	 * nothing after the title.
	 */
	String n_tab = "";
	public JCheckBox jCheckBox_RecomPMEClear = new JCheckBox();
	/**
	 * Parameter map stored by set_params together with tag.
	 */
	HashMap hs;

	/**
	 * Top and height of jPanel_ActivEcon; getJPanel_ActivEcon sets them to 50 and 505 when it
	 * builds the panel, and getSize adds them together with a 10-pixel pad.
	 */
	int y = 50;
	int h = 0;

	/**
	 * Read by the three button handlers at the end of the class; the owner must assign it before
	 * any of them runs.
	 */
	public CBTabela_Socios cbd_socios;
	
	/**
	 * This is the default constructor
	 */
	public Frame_ActivEconomica() {
		super();
		// Builds the whole component tree now, so every getter below already has its instance once
		// the constructor returns.
		initialize();
	}

	/**
	 * Reports a fixed width of 660 and a height reaching the panel's bottom plus 10: 50 + 505 + 10
	 * = 565 once the panel is built. Callers of getSize therefore see this panel-based extent, not
	 * the 680 x 1500 size set in initialize.
	 */
	public Dimension getSize() {
		return new Dimension(660, y+h+10);
	}
	/**
	 * Moves a component up by n pixels and keeps its x, width and height; a negative n moves it
	 * down. It edits absolute bounds, which hold here because both containers use a null layout.
	 */
	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();
		
		r.y -= n;
		
		c.setBounds(r);
	}
	// Método tirar_titulo()
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		jLabel_PT2020.setVisible(false);
		// Lifts the block 40 pixels, from y=50 to y=10, into the space the hidden titles leave;
		// the y and h fields are left as they are, so getSize still reports 565.
		up_component(jPanel_ActivEcon, 40);
	}
	public void set_params(String _tag, HashMap params) {
		// Must run before print_page or validar_pg, since both read tag to find the page caption.
		tag = _tag;
		hs = params;
	}
	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setSize(680, 1500);
		// Installs the panel first, so the getContentPane call two lines down returns that same
		// panel and sets the null layout it already has.
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		// No border, so the frame shows only its content inside the host.
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		// An unbounded maximum size puts no upper limit on how large a parent may make the frame.
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built only on the first call; later calls return the same panel.
		if (jContentPane == null) {
			// The block below starts at y=50, which leaves the strip above it free for these two
			// labels.
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO BENEFICIÁRIO");
			jContentPane = new JPanel();
			// Null layout: each child is placed only by its own setBounds, so moving one (as
			// tirar_titulo does) leaves the others where they are.
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.setAutoscrolls(true);

			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_ActivEcon(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */  
	private JPanel getJPanel_ActivEcon() {
		// Builds all labels first, then the panel, then adds the children; the getter calls inside
		// the adds create each grid cell if it does not exist yet.
		if (jPanel_ActivEcon == null) {
			jLabel_ActivEcon = new JLabel();
			// The title and the Não Aplicável label share the row at y=10; the second starts at
			// x=393, to the right of the title's end at 12 + 361 = 373.
			jLabel_ActivEcon.setBounds(new Rectangle(12, 10, 361, 18));
			jLabel_ActivEcon.setText("<html>Impacto do projeto no volume de negócios da empresa</html>");
			jLabel_ActivEcon.setFont(fmeComum.letra_bold);
			
			jLabel_ActivEcon_NA = new JLabel();
			jLabel_ActivEcon_NA.setBounds(new Rectangle(393, 10, 114, 18));
			jLabel_ActivEcon_NA.setText("<html>(<u>Não Aplicável</u>)</html>");
			jLabel_ActivEcon_NA.setFont(fmeComum.letra_bold);
			// Hidden at first; other code shows it through the public field.
			jLabel_ActivEcon_NA.setVisible(false);
			
			jLabel_VendasPSE = new JLabel();
			jLabel_VendasPSE.setFont(fmeComum.letra_bold);
			jLabel_VendasPSE.setBorder(fmeComum.fieldBorder);
			jLabel_VendasPSE.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_VendasPSE.setText("<html><center>Vendas + Prestação<br>de Serviços<br>resultantes do proj.</center></html>");
			// Header columns step by 115 pixels with width 116 (180, 295, 410), so neighbouring
			// borders overlap by one pixel; the grid cells below use the same x values and widths.
			jLabel_VendasPSE.setBounds(new Rectangle(180, 39, 116, 51));
			
			jLabel_Export = new JLabel();
			jLabel_Export.setFont(fmeComum.letra_bold);
			jLabel_Export.setBorder(fmeComum.fieldBorder);
			jLabel_Export.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Export.setText("<html><center>Volume<br>de Negócios<br>Internacional</center></html>");
			jLabel_Export.setBounds(new Rectangle(295, 39, 116, 51));
			
			jLabel_ExportProj = new JLabel();
			jLabel_ExportProj.setFont(fmeComum.letra_bold);
			jLabel_ExportProj.setBorder(fmeComum.fieldBorder);
			jLabel_ExportProj.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_ExportProj.setText("<html><center>Exportações<br>resultantes do proj.</center></html>");
			jLabel_ExportProj.setBounds(new Rectangle(410, 39, 116, 51));
			
			jLabel_p1 = new JLabel();
			jLabel_p1.setFont(fmeComum.letra);
			jLabel_p1.setBorder(fmeComum.fieldBorder);
			jLabel_p1.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_p1.setText("Ano -1");
			// Year labels span x 115 to 181 and overlap the first column at 180 by one pixel; rows
			// step by 20 with height 21, giving the same one-pixel overlap vertically.
			jLabel_p1.setBounds(new Rectangle(115, 89, 66, 21));
			
			jLabel_0 = new JLabel();
			jLabel_0.setFont(fmeComum.letra);
			jLabel_0.setBorder(fmeComum.fieldBorder);
			jLabel_0.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_0.setText("Ano 0");
			jLabel_0.setBounds(new Rectangle(115, 109, 66, 21));
			
			jLabel_1 = new JLabel();
			jLabel_1.setFont(fmeComum.letra);
			jLabel_1.setBorder(fmeComum.fieldBorder);
			jLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_1.setText("Ano 1");
			jLabel_1.setBounds(new Rectangle(115, 129, 66, 21));
			
			jLabel_2 = new JLabel();
			jLabel_2.setFont(fmeComum.letra);
			jLabel_2.setBorder(fmeComum.fieldBorder);
			jLabel_2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_2.setText("Ano 2");
			jLabel_2.setBounds(new Rectangle(115, 149, 66, 21));
			
			jLabel_3 = new JLabel();
			jLabel_3.setFont(fmeComum.letra);
			jLabel_3.setBorder(fmeComum.fieldBorder);
			jLabel_3.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_3.setText("Ano 3");
			jLabel_3.setBounds(new Rectangle(115, 169, 66, 21));
			
			jLabel_4 = new JLabel();
			jLabel_4.setFont(fmeComum.letra);
			jLabel_4.setBorder(fmeComum.fieldBorder);
			jLabel_4.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_4.setText("Ano 4");
			jLabel_4.setBounds(new Rectangle(115, 189, 66, 21));
			
			jLabel_5 = new JLabel();
			jLabel_5.setFont(fmeComum.letra);
			jLabel_5.setBorder(fmeComum.fieldBorder);
			jLabel_5.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_5.setText("Ano 5");
			jLabel_5.setBounds(new Rectangle(115, 209, 66, 21));
			
			jLabel_6 = new JLabel();
			jLabel_6.setFont(fmeComum.letra);
			jLabel_6.setBorder(fmeComum.fieldBorder);
			jLabel_6.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_6.setText("Ano 6");
			jLabel_6.setBounds(new Rectangle(115, 229, 66, 21));
			
			jLabel_7 = new JLabel();
			jLabel_7.setFont(fmeComum.letra);
			jLabel_7.setBorder(fmeComum.fieldBorder);
			jLabel_7.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_7.setText("Ano 7");
			jLabel_7.setBounds(new Rectangle(115, 249, 66, 21));
			
			
			jLabel_Justificacao = new JLabel("<html>Fundamentação e descrição do impacto do projeto no volume de negócios</html>");
			// Width fmeApp.width-90 matches the scroll pane below, so the label and the text box
			// share left and right edges; the label ends at 294 + 19 = 313, one pixel past the
			// box's top at 312.
			jLabel_Justificacao.setBounds(new Rectangle(15, 294, fmeApp.width-90, 19));
			jLabel_Justificacao.setFont(fmeComum.letra);
			
			jTextArea_Justificacao = new JTextArea();
			jTextArea_Justificacao.setFont(fmeComum.letra);
			// Word wrapping is on, so lines break at word boundaries and the text never needs a
			// horizontal bar.
			jTextArea_Justificacao.setLineWrap(true);
			jTextArea_Justificacao.setWrapStyleWord(true);
			jTextArea_Justificacao.setMargin( new Insets(5,5,5,5) );
			jTextArea_Justificacao.addKeyListener(new KeyListener() {

				public void keyTyped(KeyEvent e) {
				
				}

				// Only releasing a key does anything; each release calls on_update on
				// CBData.ActivEcon with the key "texto".
				public void keyReleased(KeyEvent e) {
					CBData.ActivEcon.on_update("texto");
				}

				public void keyPressed(KeyEvent e) {
					
				}});

			jScrollPane_Justificacao = new JScrollPane();
			jScrollPane_Justificacao.setBounds(new Rectangle(15, 312, fmeApp.width-90, 180));
			// This preferred size does not place the pane, because the panel has no layout
			// manager; the bounds above set its area to x 15, y 312, width fmeApp.width-90, height
			// 180.
			jScrollPane_Justificacao.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Justificacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Justificacao.setViewportView(jTextArea_Justificacao);
			
			jLabel_Justificacao_Count = new JLabel("");
			// A right-aligned 200-pixel label whose right edge meets the scroll pane's right edge
			// and whose top sits 15 pixels above it, at 312 - 15 = 297, on the same band as the
			// justification label.
			jLabel_Justificacao_Count.setBounds(new Rectangle(jScrollPane_Justificacao.getX() + jScrollPane_Justificacao.getWidth() - 200, jScrollPane_Justificacao.getY() - 15, 200, 20));
			jLabel_Justificacao_Count.setFont(fmeComum.letra_pequena);
			jLabel_Justificacao_Count.setForeground(Color.GRAY);
			jLabel_Justificacao_Count.setHorizontalAlignment(SwingConstants.RIGHT);
			
			jPanel_ActivEcon = new JPanel();
			jPanel_ActivEcon.setLayout(null);
			// The assignments inside the call set y=50 and h=505 as a side effect, and getSize
			// reads both. The width fmeApp.width-60 is 30 more than the justification box
			// (fmeApp.width-90), which gives the box 15 pixels on each side since it sits at x=15.
			jPanel_ActivEcon.setBounds(new Rectangle(15, y=50, fmeApp.width - 60, h=505));
			jPanel_ActivEcon.setBorder(fmeComum.blocoBorder);
			
			// Under the null layout the order of adding does not change placement; each child
			// keeps the bounds set above.
			jPanel_ActivEcon.add(jLabel_ActivEcon, null);
			jPanel_ActivEcon.add(jLabel_ActivEcon_NA, null);
			
			jPanel_ActivEcon.add(jLabel_VendasPSE, null);
			jPanel_ActivEcon.add(jLabel_Export, null);
			jPanel_ActivEcon.add(jLabel_ExportProj, null);
			
			jPanel_ActivEcon.add(jLabel_p1, null);
			jPanel_ActivEcon.add(jLabel_0, null);
			jPanel_ActivEcon.add(jLabel_1, null);
			jPanel_ActivEcon.add(jLabel_2, null);
			jPanel_ActivEcon.add(jLabel_3, null);
			jPanel_ActivEcon.add(jLabel_4, null);
			jPanel_ActivEcon.add(jLabel_5, null);
			jPanel_ActivEcon.add(jLabel_6, null);
			jPanel_ActivEcon.add(jLabel_7, null);
			
			// The getters are public, so a cell that other code fetched earlier is the same
			// instance added here, and later calls return it again.
			jPanel_ActivEcon.add(getJTextField_VendasPSE_p1(), null);
			jPanel_ActivEcon.add(getJTextField_Export_p1(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_p1(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_0(), null);
			jPanel_ActivEcon.add(getJTextField_Export_0(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_0(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_1(), null);
			jPanel_ActivEcon.add(getJTextField_Export_1(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_1(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_2(), null);
			jPanel_ActivEcon.add(getJTextField_Export_2(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_2(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_3(), null);
			jPanel_ActivEcon.add(getJTextField_Export_3(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_3(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_4(), null);
			jPanel_ActivEcon.add(getJTextField_Export_4(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_4(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_5(), null);
			jPanel_ActivEcon.add(getJTextField_Export_5(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_5(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_6(), null);
			jPanel_ActivEcon.add(getJTextField_Export_6(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_6(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_7(), null);
			jPanel_ActivEcon.add(getJTextField_Export_7(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_7(), null);
			
			
			
			jPanel_ActivEcon.add(jLabel_Justificacao, null);
			jPanel_ActivEcon.add(jScrollPane_Justificacao, null);
			jPanel_ActivEcon.add(jLabel_Justificacao_Count, null);
		}
		return jPanel_ActivEcon;
	}

	/**
	 * This method initializes jTextField_VendasPSE_p1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_p1() {
		if (jTextField_VendasPSE_p1 == null) {
			jTextField_VendasPSE_p1 = new JFormattedTextField();
			// Years -1, 0 and 1 in the VendasPSE and ExportProj columns are neither editable nor
			// focusable, so Tab skips them; the Export column accepts input for every year.
			jTextField_VendasPSE_p1.setBounds(new Rectangle(180, 89, 116, 21));
			jTextField_VendasPSE_p1.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_p1.setFont(fmeComum.letra);
			jTextField_VendasPSE_p1.setEditable(false);
			jTextField_VendasPSE_p1.setFocusable(false);
			jTextField_VendasPSE_p1.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_p1;
	}

	/**
	 * This method initializes jTextField_Export_p1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_p1() {
		if (jTextField_Export_p1 == null) {
			jTextField_Export_p1 = new JFormattedTextField();
			// Editable cell in the middle column (x 295) on the Ano -1 row (y 89).
			jTextField_Export_p1.setBounds(new Rectangle(295, 89, 116, 21));
			jTextField_Export_p1.setBorder(fmeComum.fieldBorder);
			jTextField_Export_p1.setFont(fmeComum.letra);
			jTextField_Export_p1.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_p1;
	}

	/**
	 * This method initializes jTextField_ExportProj_p1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_p1() {
		if (jTextField_ExportProj_p1 == null) {
			jTextField_ExportProj_p1 = new JFormattedTextField();
			// Read-only cell in the third column on the Ano -1 row; it has the same flags as the
			// VendasPSE cell beside it.
			jTextField_ExportProj_p1.setBounds(new Rectangle(410, 89, 116, 21));
			jTextField_ExportProj_p1.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_p1.setFont(fmeComum.letra);
			jTextField_ExportProj_p1.setEditable(false);
			jTextField_ExportProj_p1.setFocusable(false);
			jTextField_ExportProj_p1.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_p1;
	}

	/**
	 * This method initializes jTextField_ExportProj_0
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_ExportProj_0() {
		if (jTextField_ExportProj_0 == null) {
			jTextField_ExportProj_0 = new JFormattedTextField();
			// The getters below are not in column order, so find a cell by its name rather than by
			// where it appears in the file.
			jTextField_ExportProj_0.setBounds(new Rectangle(410, 109, 116, 21));
			jTextField_ExportProj_0.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_0.setFont(fmeComum.letra);
			jTextField_ExportProj_0.setEditable(false);
			jTextField_ExportProj_0.setFocusable(false);
			jTextField_ExportProj_0.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_0;
	}

	/**
	 * This method initializes jTextField_VendasPSE_0
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_VendasPSE_0() {
		if (jTextField_VendasPSE_0 == null) {
			jTextField_VendasPSE_0 = new JFormattedTextField();
			// Read-only; y 109 lines up with the Ano 0 label.
			jTextField_VendasPSE_0.setBounds(new Rectangle(180, 109, 116, 21));
			jTextField_VendasPSE_0.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_0.setFont(fmeComum.letra);
			jTextField_VendasPSE_0.setEditable(false);
			jTextField_VendasPSE_0.setFocusable(false);
			jTextField_VendasPSE_0.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_0;
	}

	/**
	 * This method initializes jTextField_Export_0	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_0() {
		if (jTextField_Export_0 == null) {
			jTextField_Export_0 = new JFormattedTextField();
			// Editable Ano 0 cell of the middle column, placed between the two read-only cells of
			// that row.
			jTextField_Export_0.setBounds(new Rectangle(295, 109, 116, 21));
			jTextField_Export_0.setBorder(fmeComum.fieldBorder);
			jTextField_Export_0.setFont(fmeComum.letra);
			jTextField_Export_0.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_0;
	}

	/**
	 * This method initializes jTextField_ExportProj_1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_1() {
		if (jTextField_ExportProj_1 == null) {
			jTextField_ExportProj_1 = new JFormattedTextField();
			// Year 1 is the last read-only row in the VendasPSE and ExportProj columns; from year
			// 2 on, those columns accept input.
			jTextField_ExportProj_1.setBounds(new Rectangle(410, 129, 116, 21));
			jTextField_ExportProj_1.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_1.setFont(fmeComum.letra);
			jTextField_ExportProj_1.setEditable(false);
			jTextField_ExportProj_1.setFocusable(false);
			jTextField_ExportProj_1.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_1;
	}

	/**
	 * This method initializes jTextField_VendasPSE_1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_1() {
		if (jTextField_VendasPSE_1 == null) {
			jTextField_VendasPSE_1 = new JFormattedTextField();
			// Read-only; y = 89 + 2*20 = 129, the Ano 1 row.
			jTextField_VendasPSE_1.setBounds(new Rectangle(180, 129, 116, 21));
			jTextField_VendasPSE_1.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_1.setFont(fmeComum.letra);
			jTextField_VendasPSE_1.setEditable(false);
			jTextField_VendasPSE_1.setFocusable(false);
			jTextField_VendasPSE_1.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_1;
	}

	/**
	 * This method initializes jTextField_Export_1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_1() {
		if (jTextField_Export_1 == null) {
			jTextField_Export_1 = new JFormattedTextField();
			// Editable like every other cell in this column.
			jTextField_Export_1.setBounds(new Rectangle(295, 129, 116, 21));
			jTextField_Export_1.setBorder(fmeComum.fieldBorder);
			jTextField_Export_1.setFont(fmeComum.letra);
			jTextField_Export_1.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_1;
	}

	/**
	 * This method initializes jTextField_ExportProj_2	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_2() {
		if (jTextField_ExportProj_2 == null) {
			jTextField_ExportProj_2 = new JFormattedTextField();
			// First editable ExportProj cell; its row y = 89 + 3*20 = 149 lines up with Ano 2.
			jTextField_ExportProj_2.setBounds(new Rectangle(410, 149, 116, 21));
			jTextField_ExportProj_2.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_2.setFont(fmeComum.letra);
			jTextField_ExportProj_2.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_2;
	}

	/**
	 * This method initializes jTextField_VendasPSE_2	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_2() {
		if (jTextField_VendasPSE_2 == null) {
			jTextField_VendasPSE_2 = new JFormattedTextField();
			// First editable VendasPSE cell; it has no setEditable or setFocusable call, so both
			// keep their default of true.
			jTextField_VendasPSE_2.setBounds(new Rectangle(180, 149, 116, 21));
			jTextField_VendasPSE_2.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_2.setFont(fmeComum.letra);
			jTextField_VendasPSE_2.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_2;
	}

	/**
	 * This method initializes jTextField_Export_2	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_2() {
		if (jTextField_Export_2 == null) {
			jTextField_Export_2 = new JFormattedTextField();
			// Editable, on the Ano 2 row at y 149.
			jTextField_Export_2.setBounds(new Rectangle(295, 149, 116, 21));
			jTextField_Export_2.setBorder(fmeComum.fieldBorder);
			jTextField_Export_2.setFont(fmeComum.letra);
			jTextField_Export_2.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_2;
	}

	/**
	 * This method initializes jTextField_ExportProj_3	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_3() {
		if (jTextField_ExportProj_3 == null) {
			jTextField_ExportProj_3 = new JFormattedTextField();
			// Editable; y = 89 + 4*20 = 169, the Ano 3 row.
			jTextField_ExportProj_3.setBounds(new Rectangle(410, 169, 116, 21));
			jTextField_ExportProj_3.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_3.setFont(fmeComum.letra);
			jTextField_ExportProj_3.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_3;
	}

	/**
	 * This method initializes jTextField_VendasPSE_3	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_3() {
		if (jTextField_VendasPSE_3 == null) {
			jTextField_VendasPSE_3 = new JFormattedTextField();
			// Editable, x 180 in the first column on the Ano 3 row.
			jTextField_VendasPSE_3.setBounds(new Rectangle(180, 169, 116, 21));
			jTextField_VendasPSE_3.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_3.setFont(fmeComum.letra);
			jTextField_VendasPSE_3.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_3;
	}

	/**
	 * This method initializes jTextField_Export_3	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_3() {
		if (jTextField_Export_3 == null) {
			jTextField_Export_3 = new JFormattedTextField();
			// Editable, middle column on the Ano 3 row.
			jTextField_Export_3.setBounds(new Rectangle(295, 169, 116, 21));
			jTextField_Export_3.setBorder(fmeComum.fieldBorder);
			jTextField_Export_3.setFont(fmeComum.letra);
			jTextField_Export_3.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_3;
	}

	/**
	 * This method initializes jTextField_ExportProj_4	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_4() {
		if (jTextField_ExportProj_4 == null) {
			jTextField_ExportProj_4 = new JFormattedTextField();
			// Editable; y = 89 + 5*20 = 189 for Ano 4.
			jTextField_ExportProj_4.setBounds(new Rectangle(410, 189, 116, 21));
			jTextField_ExportProj_4.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_4.setFont(fmeComum.letra);
			jTextField_ExportProj_4.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_4;
	}

	/**
	 * This method initializes jTextField_VendasPSE_4	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_4() {
		if (jTextField_VendasPSE_4 == null) {
			jTextField_VendasPSE_4 = new JFormattedTextField();
			// Editable, first column on the Ano 4 row.
			jTextField_VendasPSE_4.setBounds(new Rectangle(180, 189, 116, 21));
			jTextField_VendasPSE_4.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_4.setFont(fmeComum.letra);
			jTextField_VendasPSE_4.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_4;
	}

	/**
	 * This method initializes jTextField_Export_4	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_4() {
		if (jTextField_Export_4 == null) {
			jTextField_Export_4 = new JFormattedTextField();
			// Editable, middle column on the Ano 4 row.
			jTextField_Export_4.setBounds(new Rectangle(295, 189, 116, 21));
			jTextField_Export_4.setBorder(fmeComum.fieldBorder);
			jTextField_Export_4.setFont(fmeComum.letra);
			jTextField_Export_4.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_4;
	}

	/**
	 * This method initializes jTextField_ExportProj_5	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_5() {
		if (jTextField_ExportProj_5 == null) {
			jTextField_ExportProj_5 = new JFormattedTextField();
			// Editable; y = 89 + 6*20 = 209 for Ano 5.
			jTextField_ExportProj_5.setBounds(new Rectangle(410, 209, 116, 21));
			jTextField_ExportProj_5.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_5.setFont(fmeComum.letra);
			jTextField_ExportProj_5.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_5;
	}

	/**
	 * This method initializes jTextField_VendasPSE_5	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_5() {
		if (jTextField_VendasPSE_5 == null) {
			jTextField_VendasPSE_5 = new JFormattedTextField();
			// Editable, first column on the Ano 5 row.
			jTextField_VendasPSE_5.setBounds(new Rectangle(180, 209, 116, 21));
			jTextField_VendasPSE_5.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_5.setFont(fmeComum.letra);
			jTextField_VendasPSE_5.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_5;
	}

	/**
	 * This method initializes jTextField_Export_5	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_5() {
		if (jTextField_Export_5 == null) {
			jTextField_Export_5 = new JFormattedTextField();
			// Editable, middle column on the Ano 5 row.
			jTextField_Export_5.setBounds(new Rectangle(295, 209, 116, 21));
			jTextField_Export_5.setBorder(fmeComum.fieldBorder);
			jTextField_Export_5.setFont(fmeComum.letra);
			jTextField_Export_5.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_5;
	}

	/**
	 * This method initializes jTextField_ExportProj_6	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_6() {
		if (jTextField_ExportProj_6 == null) {
			jTextField_ExportProj_6 = new JFormattedTextField();
			// Editable; y = 89 + 7*20 = 229 for Ano 6.
			jTextField_ExportProj_6.setBounds(new Rectangle(410, 229, 116, 21));
			jTextField_ExportProj_6.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_6.setFont(fmeComum.letra);
			jTextField_ExportProj_6.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_6;
	}

	/**
	 * This method initializes jTextField_VendasPSE_6	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_6() {
		if (jTextField_VendasPSE_6 == null) {
			jTextField_VendasPSE_6 = new JFormattedTextField();
			// Editable, first column on the Ano 6 row.
			jTextField_VendasPSE_6.setBounds(new Rectangle(180, 229, 116, 21));
			jTextField_VendasPSE_6.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_6.setFont(fmeComum.letra);
			jTextField_VendasPSE_6.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_6;
	}

	/**
	 * This method initializes jTextField_Export_6	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_6() {
		if (jTextField_Export_6 == null) {
			jTextField_Export_6 = new JFormattedTextField();
			// Editable, middle column on the Ano 6 row.
			jTextField_Export_6.setBounds(new Rectangle(295, 229, 116, 21));
			jTextField_Export_6.setBorder(fmeComum.fieldBorder);
			jTextField_Export_6.setFont(fmeComum.letra);
			jTextField_Export_6.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_6;
	}

	/**
	 * This method initializes jTextField_ExportProj_7	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_7() {
		if (jTextField_ExportProj_7 == null) {
			jTextField_ExportProj_7 = new JFormattedTextField();
			// Last row: y = 89 + 8*20 = 249, ending at 270, which leaves a gap of 24 pixels before
			// the justification label at 294.
			jTextField_ExportProj_7.setBounds(new Rectangle(410, 249, 116, 21));
			jTextField_ExportProj_7.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_7.setFont(fmeComum.letra);
			jTextField_ExportProj_7.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_ExportProj_7;
	}

	/**
	 * This method initializes jTextField_VendasPSE_7	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_7() {
		if (jTextField_VendasPSE_7 == null) {
			jTextField_VendasPSE_7 = new JFormattedTextField();
			// Editable, first column on the Ano 7 row.
			jTextField_VendasPSE_7.setBounds(new Rectangle(180, 249, 116, 21));
			jTextField_VendasPSE_7.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_7.setFont(fmeComum.letra);
			jTextField_VendasPSE_7.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_VendasPSE_7;
	}

	/**
	 * This method initializes jTextField_Export_7	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_7() {
		if (jTextField_Export_7 == null) {
			jTextField_Export_7 = new JFormattedTextField();
			// Editable, middle column on the last row.
			jTextField_Export_7.setBounds(new Rectangle(295, 249, 116, 21));
			jTextField_Export_7.setBorder(fmeComum.fieldBorder);
			jTextField_Export_7.setFont(fmeComum.letra);
			jTextField_Export_7.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Export_7;
	}

	// Método Print ---------

	public void print_page() {
		// The caption comes from tag, so set_params must have run; it supplies both the header
		// title and the page footer.
		String caption = fmeApp.Paginas.getCaption(tag);
		
		// A new handler is made on each call and replaces any earlier one, so print always uses
		// the latest setup.
		print_handler = new CHPrint(this);
		print_handler.start();
		
		// Scales to 5% more than the panel's width, e.g. a 600-pixel panel gives (int)(1.05 * 600)
		// = 630.
		print_handler.scaleToWidth((int)(1.05d * getJPanel_ActivEcon().getWidth()));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// While n_tab is empty the header is the title alone; if it held "X", the header would
		// read title + " - X".
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length() > 0 ? " - " + n_tab : "");
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Reads the "nome" entry of CBData.Promotor at print time, so the footer shows whatever
		// value is held at that moment.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Passes page rendering to the handler made by print_page and returns its result
		// unchanged.
		return print_handler.print(g, pf, pageIndex);
	}
	// Método Print ---------

	// Método clear_page()
	public void clear_page(){
		// Hands the work to CBData.ActivEcon; this method touches no field on the page.
		CBData.ActivEcon.Clear();
	}
	// Método Validar_pg()
	public CHValid_Grp validar_pg() {
		// The group is labelled with the page caption, and the result of the model's own
		// validation is added to it as one sub-group.
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));

		grp.add_grp(CBData.ActivEcon.validar(null, ""));
		return grp;
	}
	// METODOS ACÇÃO DOS BOTÕES --------

	void jButton_SociosAdd_mouseClicked(MouseEvent e){
		// Each of these three handlers forwards to cbd_socios (add, delete, insert a row), so that
		// field must be assigned before any of them runs.
		cbd_socios.on_add_row();
	}

	void jButton_SociosDel_mouseClicked(MouseEvent e){
		cbd_socios.on_del_row();
	}

	void jButton_SociosIns_mouseClicked(MouseEvent e){
		cbd_socios.on_ins_row();
	}
	
}
