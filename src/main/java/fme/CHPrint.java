package fme;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Impressão de uma página: o cabeçalho, o painel da página a partir de (margem_x, margem_y)
 * escalado à largura da folha e partido em tantas folhas quantas precisar, e os rodapés.
 */
class CHPrint {
	JInternalFrame page;
	int largura;
	int margem_x;
	int margem_y;
	String header = "";
	String footer_medida = "";
	String footer_pag = "";
	String footer_promotor = "";

	static final int TOPO = 24;
	static final int RODAPE = 28;

	CHPrint(JInternalFrame page) {
		this.page = page;
	}

	// valores de partida: a página inteira, o seu título em cabeçalho e os rodapés comuns
	void start() {
		largura = page.getSize().width;
		margem_x = 0;
		margem_y = 0;
		int i = fmeApp.Paginas.paginas.indexOf(page);
		String caption = i < 0 ? "" : fmeApp.Paginas.captions.get(i);
		header = _lib.get_titulo(caption);
		footer_medida = fmeComum.title;
		footer_pag = _lib.get_pagina(caption);
		footer_promotor = CBData.Promotor.getByName("nome").v;
	}

	// largura do painel, em pixels, que ocupa a largura útil da folha
	void scaleToWidth(int w) {
		largura = w;
	}

	void print_page() {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable((Printable) page);
		job.setJobName(header);
		if (!job.printDialog()) return;
		try {
			job.print();
		} catch (PrinterException e) {
			Throwable c = e.getCause() == null ? e : e.getCause();
			JOptionPane.showMessageDialog(page, c.getMessage(), "Imprimir", JOptionPane.ERROR_MESSAGE);
		}
	}

	int print(Graphics g, PageFormat pf, int pageIndex) {
		double escala = pf.getImageableWidth() / largura;
		double altura = (pf.getImageableHeight() - TOPO - RODAPE) / escala;
		int folhas = (int) Math.ceil((page.getSize().height - margem_y) / altura);
		if (pageIndex >= folhas) return Printable.NO_SUCH_PAGE;

		Graphics2D g2 = (Graphics2D) g;
		g2.translate(pf.getImageableX(), pf.getImageableY());
		int w = (int) pf.getImageableWidth();
		int y = (int) pf.getImageableHeight() - 4;
		g2.setFont(fmeComum.letra_bold);
		g2.drawString(header, 0, 14);
		g2.setFont(fmeComum.letra_pequena);
		String pag = footer_pag + " - " + (pageIndex + 1) + "/" + folhas;
		g2.drawString(footer_medida, 0, y - 11);
		g2.drawString(footer_promotor, 0, y);
		g2.drawString(pag, w - g2.getFontMetrics().stringWidth(pag), y);

		Graphics2D gp = (Graphics2D) g2.create();
		gp.translate(0, TOPO);
		gp.clip(new Rectangle2D.Double(0, 0, w, altura * escala));
		gp.scale(escala, escala);
		gp.translate(-margem_x, -(margem_y + pageIndex * altura));
		Container c = page.getContentPane();
		c.printAll(gp);
		gp.dispose();
		return Printable.PAGE_EXISTS;
	}
}
